/*
 * Carries a mutable list of QueryNewsListItem entries plus pageChoose and spaceId strings.
 */
package com.valteren.whpe.qrcode.bean.ack

import java.util.ArrayList

class QueryNewsListAckBody {
    var pageChoose = ""
    var spaceId = ""

    var contentList = ArrayList<QueryNewsListItem>()

}
