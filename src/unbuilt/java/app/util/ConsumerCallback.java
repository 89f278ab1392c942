/*
 * A single-method callback that receives a string and a CallbackData value.
 */
package app.util;

import app.callback.CallbackData;

public interface ConsumerCallback<T, U> {
    void accept(String success, CallbackData error);
}
