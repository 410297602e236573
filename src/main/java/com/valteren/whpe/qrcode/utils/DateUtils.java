package com.valteren.whpe.qrcode.utils;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式转换工具类.
 */
public class DateUtils {
	private static final String DATA_FORMAT = "MM.dd.yyyy";

	private static final String DATA_FORMAT2 = "yyy-MM-dd";

	private static final String DATA_FORMAT_NORMAL = "yyyy-MM-dd";

	private static final String TAG = "com.tychina.swp_framework.utils.DateUtils";

	private static final String TIMESTAP_FORMAT = "MM.dd.yyyy HH:mm:ss";

	private static final String YYYYMMDD = "yyyyMMdd";

	private static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";


	/**
	 * 得到当前日期以前1天是时间戳.
	 * @return
	 */
	public static Timestamp getDateBeforeCurrentDate(){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		calendar.add(Calendar.DAY_OF_MONTH, -1);
		return new Timestamp(calendar.getTime().getTime());
	}

	/**
	 * 获取当前日期 给sap报账专用.　格式为 yyy-MM-dd
	 * @param currentDate
	 * @return  String
	 */
	public static String getCurrentDateForSAP(Timestamp currentDate){
		String dateReStr = "";
		DateFormat dateFormat = new SimpleDateFormat(DATA_FORMAT2);
		if(currentDate != null){
			dateReStr = dateFormat.format(currentDate);
		}
		return dateReStr;
	}



	/**
	 * 当前日期时间戳
	 * @return   Timestamp
	 */
	public static Timestamp getCurrentDate() {
		return new Timestamp(System.currentTimeMillis());
	}

	/**
	 * 把一个表示日期的字符串转换成Timestamp.
	 * @param dateString
	 *            指定的pattern中的合法的日期字符串
	 * @return 返回字符串对应的日期
	 * @throws ParseException
	 */
	public static Date convertStringToTimestamp(String dateString)
			throws ParseException {
		try {
			return convertStringToTimestamp(DateUtils.getDateTimePattern(),
					dateString);
		} catch (ParseException pe) {
			pe.printStackTrace();
			throw new ParseException(pe.getMessage(), pe.getErrorOffset());
		}
	}

	/**
	 * 把一个表示日期的字符串转换成Timestamp.
	 * @param pattern
	 *            日期模板
	 * @param dateString
	 *            指定的pattern中的合法的日期字符串
	 * @return 返回字符串对应的日期
	 * @throws ParseException
	 */
	public static Timestamp convertStringToTimestamp(String pattern,
			String dateString) throws ParseException {
		SimpleDateFormat df = new SimpleDateFormat(pattern);
		try {
			java.util.Date utilDate = df.parse(dateString);
			return new Timestamp(utilDate.getTime());
		} catch (ParseException pe) {

			throw new ParseException(pe.getMessage(), pe.getErrorOffset());
		}
	}

	/**
	 * 把一个表示日期的字符串转换成Date.
	 * @param dateString
	 *            指定的pattern中的合法的日期字符串
	 * @return 返回字符串对应的日期
	 * @throws ParseException
	 */
	public static Date convertStringToDate(String dateString)
			throws ParseException {
		Date d = null;
		try {
			if (dateString != null) {
				d = convertStringToDate(DateUtils.getDatePattern(),
						dateString.trim());
			}
		} catch (ParseException pe) {
			pe.printStackTrace();
			throw new ParseException(pe.getMessage(), pe.getErrorOffset());
		}
		return d;
	}

	/**
	 * 把一个表示日期的字符串转换成Date.
	 * @param pattern
	 *            日期模板
	 * @param dateString
	 *            指定的pattern中的合法的日期字符串
	 * @return 返回字符串对应的日期
	 * @throws ParseException
	 */
	public static Date convertStringToDate(String pattern, String dateString) throws ParseException {
		SimpleDateFormat df = new SimpleDateFormat(pattern);
		Date d = null;
		try {
			d = df.parse(dateString);
		} catch (ParseException pe) {
			throw pe;
		}
		return d;
	}

	/**
	 * 按指定模板严格(不宽松)地把字符串转换成Date.
	 * @param pattern
	 *            日期模板
	 * @param dateString
	 *            指定的pattern中的合法的日期字符串
	 * @return 返回字符串对应的日期
	 * @throws ParseException
	 */
	public static Date convertStringToDateWithLenient(String pattern, String dateString) throws ParseException {
		SimpleDateFormat df = new SimpleDateFormat(pattern);
		df.setLenient(false);
		return df.parse(dateString);
	}

	/**
	 * 把指定的日期转换成字符串.
	 * @param aDate
	 *            指定的日期
	 * @return
	 */
	public static String convertDateToString(Date aDate) {
		return getDateTime(DateUtils.getDatePattern(), aDate);
	}

	/**
	 * 按给定的模板解析字符串, 再按同一模板格式化.
	 * @param pattern
	 *            表示字符串的模板
	 * @param dateString
	 *            带转换的字符串
	 * @return 转换后的字符串, 解析失败时为null
	 */
	public static String conventString2DateString(String pattern,
			String dateString) {

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);

		String time = null;
		try {
			Date date = convertStringToDate(pattern, dateString);
			time = simpleDateFormat.format(date);
		} catch (ParseException pe) {
			pe.printStackTrace();
		}

		return time;
	}

	/**
	 * 把指定的时间戳转换成字符串.
	 * @param aTime
	 *            指定的时间戳
	 * @return
	 */
	public static String convertTimestampToString(Date aTime) {
		return getDateTime(DateUtils.getDateTimePattern(), aTime);
	}

	/**
	 * 把指定的日期-时间按给定的模板转换成字符串.
	 * @param aMask
	 *            指定的模板
	 * @param aDate
	 *            指定的日期-时间
	 * @return
	 */
	public static String getDateTime(String aMask, Date aDate) {
		SimpleDateFormat df = null;
		String returnValue = "";

		if (aDate == null) {
		} else {
			df = new SimpleDateFormat(aMask);
			returnValue = df.format(aDate);
		}

		return (returnValue);
	}



	/**
	 * 把时间加上601200毫秒后转换成HH:mm:ss格式的字符串 (会修改传入的对象)
	 * @param aTime
	 * @return String
	 */
	public static String getAddDateTimeString(Date aTime) {

		String returnValue = "";
		if (aTime == null) {
		} else {
			aTime.setTime(aTime.getTime() + 167 * 3600);
			returnValue = getDateTime("HH:mm:ss", aTime);
		}
		return returnValue;
	}

	/**
	 * 返回当前日期的字符串 格式：MM-dd-HH:mm
	 * @return  String
	 */
	public static String getMMDDHHmm() {
		return new SimpleDateFormat("MM-dd-HH:mm", java.util.Locale.ENGLISH)
				.format(getNowTimestamp());
	}

	/**
	 * 返回当前日期的字符串 格式：yyyy.MM.dd HH:mm:ss
	 * @return
	 */
	public static String getYYYYMMddHHmmssDate() {
		return new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", java.util.Locale.ENGLISH)
				.format(getNowTimestamp());
	}

	/**
	 * 返回当前日期的字符串 格式：yyyyMMddHHmmss
	 * @return
	 */
	public static String getYYYYMMddHHmmss() {
		return new SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.ENGLISH)
				.format(getNowTimestamp());
	}

	/**
	 * 返回当前日期的字符串 格式：yyyy-MM-dd HH:mm:ss:SSSS
	 * @return
	 */
	public static String getYYYYMMddHHmmssSSSSDate() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSSS", java.util.Locale.ENGLISH)
				.format(getNowTimestamp());
	}

	/**
	 * 返回当前日期的字符串 格式：yyyyMMddHHmmssSSSS
	 * @return
	 */
	public static String getYYYYMMddHHmmssSSSS() {
		return new SimpleDateFormat("yyyyMMddHHmmssSSSS", java.util.Locale.ENGLISH)
				.format(getNowTimestamp());
	}

	/**
	 * 返回指定日期的字符串 格式：yyyyMMddHHmmssSSSS
	 * @return
	 */
	public static String getYYYYMMddHHmmssSSSS(Date date) {
		return new SimpleDateFormat("yyyyMMddHHmmssSSSS", java.util.Locale.ENGLISH)
				.format(date);
	}

	/**
	 * 返回当前日期的时间戳.
	 * @return Timestamp
	 */
	public static Timestamp getNowTimestamp() {
		return new Timestamp(new Date().getTime());
	}

	/**
	 * 返回当前日期字符串 格式为：MMM-dd-yyyy.
	 * @return String
	 */
	public static String getMMM_dd_YYYY() {

		return new SimpleDateFormat("MMM-dd-yyyy", java.util.Locale.ENGLISH)
				.format(getNowTimestamp());
	}

	/**
	 * 返回指定日期字符串 格式为：MMM-dd-yyyy.
	 * @return String
	 */
	public static String getMMM_dd_YYYY(Date date) {

		return new SimpleDateFormat("MMM-dd-yyyy", java.util.Locale.ENGLISH)
				.format(date);
	}

	/**
	 * 返回指定日期字符串 格式为：MMM-dd-yyyy.
	 * @return String
	 */
	public static String getMMM_dd_YYYYByDate(Date date) {

		return new SimpleDateFormat("MMM-dd-yyyy", java.util.Locale.ENGLISH)
				.format(date);
	}
	/**
	 * 返回当前日期字符串 格式为：dd-MMM-yyyy
	 * @return String
	 */
	public static String getddMMMYYYY() {

		return new SimpleDateFormat("dd-MMM-yyyy", java.util.Locale.ENGLISH)
				.format(getNowTimestamp());
	}
	/**
	 * 返回指定日期的字符串 格式：ddMMMyy
	 * @param date
	 * @return
	 */
	public static  String getddMMMYY(Date date){
		return new SimpleDateFormat("ddMMMyy", Locale.ENGLISH)
				.format(date);
	}

	/**
	 * 返回指定日期的字符串 格式：dd/MM/yyyy
	 * @param date
	 * @return
	 */
	public static String getddMMYY(Date date){
		return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
				.format(date);
	}

	/**
	 * 返回指定时间的字符串 格式：hh:mma
	 * @param date
	 * @return
	 */
	public static String gethhmmAPM(Date date){
		return new SimpleDateFormat("hh:mma", Locale.ENGLISH)
				.format(date);
	}

	/**
	 * 返回指定日期的字符串 格式：dd/MM/yyyy hh:mma
	 * @param date
	 * @return
	 */
	public static String getddMMMYYAPM(Date date){
		return new SimpleDateFormat("dd/MM/yyyy hh:mma", Locale.ENGLISH)
				.format(date);
	}

	/**
	 * 返回指定时间的字符串 格式：HH:mm
	 * @param date
	 * @return
	 */
	public static String getHHmm(Date date){
		return new SimpleDateFormat("HH:mm", Locale.ENGLISH)
				.format(date);
	}

	/**
	 * 返回指定日期和时间的字符串 格式：HH:mm dd/MM/yyyy
	 * @param date
	 * @return
	 */
	public static String getTopupDateTimeString(Date date) {

		String returnValue = "";
		if (date == null) {
		} else {

			returnValue = getDateTime("HH:mm dd/MM/yyyy", date);
		}
		return returnValue;
	}

	public static String getddMMYYYYByDate(Date date) {
		return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
				.format(date);
	}

	/**
	 * 得到模板(MM.dd.yyyy).
	 * @return
	 */
	public static String getDatePattern() {
		return "MM.dd.yyyy";
	}

	/**
	 * 得到时间日期的模板(MM.dd.yyyy HH:mm:ss).
	 * @return
	 */
	public static String getDateTimePattern() {
		return getDatePattern() + " HH:mm:ss";
	}

	public static String convertDateToStringBYNormalFormat(Date date){
		return getDateTime(DATA_FORMAT_NORMAL,date);

	}

	/**
	 * 得到当前日期加X年后的Date值.
	 * @param date
	 * @param year
	 * @return Date
	 */
	public static Date addYear(Date date, int year) {
		Calendar nowCal = Calendar.getInstance();
		nowCal.setTime(date);

		nowCal.add(Calendar.YEAR, year);
		return nowCal.getTime();
	}

	/**
	 * 得到当前日期加X天后的Date值.
	 * @param date
	 * @param day
	 * @return Date
	 */
	public static Date addDay(Date date, int day) {
		Calendar nowCal = Calendar.getInstance();
		nowCal.setTime(date);

		nowCal.add(Calendar.DAY_OF_MONTH, day);
		return nowCal.getTime();
	}

	public static void main(String[] args) {

		java.sql.Timestamp x = getCurrentDate();

		java.util.Date y = DateUtils.addYear(new Date(), 10);



	}



}
