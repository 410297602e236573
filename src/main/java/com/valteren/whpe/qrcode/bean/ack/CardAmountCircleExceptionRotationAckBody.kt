/*
 * Class with no members; its package places it among reply bodies.
 */
package com.valteren.whpe.qrcode.bean.ack

class CardAmountCircleExceptionRotationAckBody {
}
