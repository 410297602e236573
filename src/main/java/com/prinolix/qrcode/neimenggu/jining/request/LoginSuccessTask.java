package com.prinolix.qrcode.neimenggu.jining.request;

import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;

class LoginSuccessTask implements Runnable {
    final LoginObserver observer;

    final String str;
    LoginSuccessTask(LoginObserver loginObserver,String str) {
        this.observer=loginObserver;
        this.str = str;
    }

    @Override
    public void run() {
        this.observer.task.owner.listener.onLoginSuccess(JsonParser.parseResponse(this.str));
    }
}
