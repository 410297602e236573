/*
 * RxJava error consumer with an empty body, so a stream error is swallowed and no callback runs.
 */
package com.prinolix.qrcode.neimenggu.jining.utils;

import io.reactivex.functions.Consumer;

final class PermissionErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        // Errors are ignored
    }
}
