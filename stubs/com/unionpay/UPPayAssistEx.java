// Stand-in for the UnionPay payment control (UPPayAssistEx, not served): a billing stand-in that bills nothing.
// startPay hands the result back, as the real control does, through the activity's
// onActivityResult(REQUEST_CODE = 10, RESULT_OK, data) with data's extra "pay_result", always "cancel";
// whether an order is paid is the server's word.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {
    public static final int REQUEST_CODE = 10;

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        Intent data = new Intent();
        data.putExtra("pay_result", "cancel");
        new Handler(Looper.getMainLooper()).post(new PayResult(activity, data));
        return 0;
    }

    static final class PayResult implements Runnable {
        final Activity activity;
        final Intent data;

        PayResult(Activity activity, Intent data) {
            this.activity = activity;
            this.data = data;
        }

        @Override
        public void run() {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
