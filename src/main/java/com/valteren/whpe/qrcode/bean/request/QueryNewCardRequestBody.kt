/*
 * Class with no members; its package places it among request bodies.
 */
package com.valteren.whpe.qrcode.bean.request

class QueryNewCardRequestBody {
}
