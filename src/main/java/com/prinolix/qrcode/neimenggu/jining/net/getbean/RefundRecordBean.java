/*
 * Holds a list of refund requests and a total count. Each request carries app and user
 * identifiers, a card number, a phone number, amounts, an audit status and times, and a nested
 * list of detail entries. Every class here only stores and returns values with no validation, so
 * unset fields stay null or 0.
 */
package com.prinolix.qrcode.neimenggu.jining.net.getbean;

import java.util.List;

public class RefundRecordBean {
    private List<ListBean> list;
    /**
     * The total is kept apart from the list, and nothing here ties it to list.size(), so callers
     * should not assume the two match.
     */
    private int total;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Stores the caller's list reference directly, with no copy and no null check.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One refund request; it is static nested, so it can be built on its own.
     */
    public static class ListBean {
        private String appId;
        private String appName;
        /**
         * The audit status is a raw string with no enum or check, so any value that is set is kept
         * unchanged.
         */
        private String auditStatus;
        /**
         * Both times are long and stay 0 if never set, so a 0 here can mean the value was never
         * set rather than a real time.
         */
        private long auditTime;
        private long createTime;
        private int id;
        private String phoneNum;
        private String qrCardNo;
        /**
         * The two amounts are independent, and realRefundAmount is not computed from refundAmount,
         * so each must be set. As ints they hold at most 2,147,483,647 units.
         */
        private int realRefundAmount;
        private int refundAmount;
        /**
         * There is no range check, so negative or zero day counts are kept as given.
         */
        private int refundDays;
        /**
         * This may be null, and nothing here makes the detail entries' refundAmount values add up
         * to the parent's refundAmount.
         */
        private List<RefundDetailListBean> refundDetailList;
        private String refundReason;
        private String uid;

        public String getAppId() {
            return appId;
        }

        public String getAppName() {
            return appName;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public long getAuditTime() {
            return auditTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public String getQrCardNo() {
            return qrCardNo;
        }

        public int getRealRefundAmount() {
            return realRefundAmount;
        }

        public int getRefundAmount() {
            return refundAmount;
        }

        public int getRefundDays() {
            return refundDays;
        }

        public List<RefundDetailListBean> getRefundDetailList() {
            return refundDetailList;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public String getUid() {
            return uid;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setAuditTime(long auditTime) {
            this.auditTime = auditTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public void setQrCardNo(String qrCardNo) {
            this.qrCardNo = qrCardNo;
        }

        public void setRealRefundAmount(int realRefundAmount) {
            this.realRefundAmount = realRefundAmount;
        }

        public void setRefundAmount(int refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setRefundDays(int refundDays) {
            this.refundDays = refundDays;
        }

        public void setRefundDetailList(List<RefundDetailListBean> refundDetailList) {
            this.refundDetailList = refundDetailList;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * A detail entry inside a refund request with its own appId and uid, which nothing here
         * forces to match the parent's values.
         */
        public static class RefundDetailListBean {
            private String appId;
            private int refundAmount;
            /**
             * This is a plain int that defaults to 0 when unset, and any value, including a
             * negative one, is kept as given.
             */
            private int requestCount;
            private String uid;

            public String getAppId() {
                return appId;
            }

            public int getRefundAmount() {
                return refundAmount;
            }

            public int getRequestCount() {
                return requestCount;
            }

            public String getUid() {
                return uid;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setRefundAmount(int refundAmount) {
                this.refundAmount = refundAmount;
            }

            public void setRequestCount(int requestCount) {
                this.requestCount = requestCount;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }
}
