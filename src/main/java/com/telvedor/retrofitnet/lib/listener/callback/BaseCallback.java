package com.telvedor.retrofitnet.lib.listener.callback;

/**
 * Hears the life of one request: started, completed, or failed with a message.
 */
public interface BaseCallback {
    void onStart();

    void onComplete();

    void onError(String message);
}
