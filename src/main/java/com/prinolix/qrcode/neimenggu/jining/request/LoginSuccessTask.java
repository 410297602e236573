package com.prinolix.qrcode.neimenggu.jining.request;

import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;

/**
 * Runnable run on the UI thread that parses the raw login response and hands the result to the
 * owning LoginRequester's listener.
 */
class LoginSuccessTask implements Runnable {
    final LoginObserver observer;

    final String response;
    LoginSuccessTask(LoginObserver loginObserver,String response) {
        this.observer=loginObserver;
        this.response = response;
    }

    @Override
    public void run() {
        this.observer.task.owner.listener.onLoginSuccess(JsonParser.parseResponse(this.response));
    }
}
