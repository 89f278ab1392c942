/*
 * Remote job for removing a single pack or syncing packs. execute picks the service call by
 * operation, passes the manager's package name, and hands replies to a callback that holds the
 * completer.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Map;

import remote.AssetPackServiceProxy;
import remote.RemoteTask;
import tasks.TaskCompleter;

public final class PackOperationTask extends RemoteTask {
    public final int operation;
    /**
     * A pack name String for removal; otherwise a Map of options, converted to a Bundle for
     * syncing.
     */
    public final Object argument;
    public final TaskCompleter completer;
    public final AssetPackServiceClient manager;

    @Override
    public final void execute() {
        switch (this.operation) {
            case 0: {
                try {
                    String packName = (String) this.argument;
                    Bundle bundle = new Bundle();
                    // The removal request is a Bundle with session_id fixed at 0 and module_name
                    // set to the pack name. It is sent together with an extra bundle from
                    // createExtraBundle.
                    bundle.putInt("session_id", 0);
                    bundle.putString("module_name", packName);
                    ((AssetPackServiceProxy) this.manager.serviceConnection.service).removePack(this.manager.packageName, bundle, AssetPackServiceClient.createExtraBundle(), new ServiceCallback(this.manager, this.completer, 2));
                    return;
                } catch (RemoteException e) {
                    AssetPackServiceClient.logger.error("removePack(%s)", e, (String) this.argument);
                    this.completer.setException(new RuntimeException(e));
                    return;
                }
            }
            default: {
                try {
                    ((AssetPackServiceProxy) this.manager.serviceConnection.service).syncPacks(this.manager.packageName, AssetPackServiceClient.toBundle((Map) this.argument), new SyncPacksCallback(this.manager, this.completer));
                    return;
                } catch (RemoteException e2) {
                    AssetPackServiceClient.logger.error("syncPacks", e2);
                    this.completer.setException(new RuntimeException(e2));
                    return;
                }
            }
        }
    }

    public PackOperationTask(AssetPackServiceClient manager, TaskCompleter parentCompleter, Object argument, TaskCompleter completer, int operation) {
        super(parentCompleter);
        this.operation = operation;
        this.manager = manager;
        this.argument = argument;
        this.completer = completer;
    }
}
