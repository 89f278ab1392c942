/*
 * Implements the measurement API by forwarding to a MeasurementClient. Some calls go straight to
 * the client and return its answer. Writes are wrapped in task objects and queued with execute,
 * with no wait. String queries queue a task that fills a BlockingResultReceiver, and then block on
 * that receiver until it answers or a timeout passes.
 */
package measurement.bridge;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import measurementapi.MeasurementApi;

import measurementcore.ArgumentTask;
import measurementcore.BlockingResultReceiver;
import measurementcore.EventTask;
import measurementcore.FlaggedEventTask;
import measurementcore.MeasurementClient;
import measurementcore.PayloadTask;
import measurementcore.ResultQueryTask;
import measurementcore.StringQueryTask;

public final class AppMeasurementBridge implements MeasurementApi {
    /**
     * Client that receives every call, either directly or as a queued task.
     */
    public final MeasurementClient service;

    public AppMeasurementBridge(MeasurementClient service) {
        this.service = service;
    }

    @Override
    public final long getSessionId() {
        // Answered synchronously by the client, with no task or receiver.
        return this.service.getSessionId();
    }

    @Override
    public final String getAppInstanceId() {
        MeasurementClient service = this.service;
        // A fresh receiver per call keeps concurrent queries from reading each other's results.
        BlockingResultReceiver receiver = new BlockingResultReceiver();
        service.execute(new ResultQueryTask(service, receiver, 0));
        // Blocks this thread for at most 50, shorter than the 500 used by the other string
        // queries.
        return receiver.awaitString(50L);
    }

    @Override
    public final String getCurrentScreenName() {
        MeasurementClient service = this.service;
        BlockingResultReceiver receiver = new BlockingResultReceiver();
        // Same task type as the app instance id query, selected by 1 instead of 0.
        service.execute(new ResultQueryTask(service, receiver, 1));
        return receiver.awaitString(500L);
    }

    @Override
    public final String getCurrentScreenClass() {
        MeasurementClient service = this.service;
        BlockingResultReceiver receiver = new BlockingResultReceiver();
        // StringQueryTask with 0, while the GMP app id query uses the same type with 1.
        service.execute(new StringQueryTask(service, receiver, 0));
        return receiver.awaitString(500L);
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return this.service.getMaxUserProperties(origin);
    }

    @Override
    public final String getGmpAppId() {
        MeasurementClient service = this.service;
        BlockingResultReceiver receiver = new BlockingResultReceiver();
        service.execute(new StringQueryTask(service, receiver, 1));
        return receiver.awaitString(500L);
    }

    @Override
    public final void resetUserData(String value) {
        MeasurementClient service = this.service;
        // Queued without a receiver, so the caller cannot learn whether it succeeded.
        service.execute(new PayloadTask(service, value, 1));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        MeasurementClient service = this.service;
        // Returns right after queuing; the event is handled later on the client's executor.
        service.execute(new EventTask(service, origin, name, bundle));
    }

    @Override
    public final List getConditionalUserProperties(String origin, String filter) {
        return this.service.getConditionalUserProperties(origin, filter);
    }

    @Override
    public final Map getUserProperties(String origin, String filter, boolean flag) {
        return this.service.getUserProperties(origin, filter, flag);
    }

    @Override
    public final void setUserId(String value) {
        MeasurementClient service = this.service;
        service.execute(new ArgumentTask(service, value, 1));
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        MeasurementClient service = this.service;
        service.execute(new PayloadTask(service, bundle, 0));
    }

    @Override
    public final void logEventInternal(String origin, String name, Bundle bundle) {
        MeasurementClient service = this.service;
        // Differs from logEvent only in using FlaggedEventTask with true.
        service.execute(new FlaggedEventTask(service, origin, name, bundle, true));
    }
}
