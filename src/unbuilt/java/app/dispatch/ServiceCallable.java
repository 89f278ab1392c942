/*
 * Captures the arguments of one billing service request so that call sends them, together with the
 * package name of the service's context, and returns the service's reply. A RemoteException
 * propagates to the caller.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {

    public final int code ;
    public final String action ;
    public final String param ;
    public final Bundle extras  ;

    public final DictionaryDetailFragmentMenu service;
    public ServiceCallable(DictionaryDetailFragmentMenu service, int code, String action,
                           String param, BaseViewModel viewModel, Bundle bun) {
        this.service = service ;
        this.code = code ;
        this.action = action ;
        this.param = param ;
        this.extras = bun ;
    }

    @Override
    public final Object call() throws RemoteException {

        return  service.billingService.sendRequest( code, service.context.getPackageName(), action, param,  extras);
    }
}
