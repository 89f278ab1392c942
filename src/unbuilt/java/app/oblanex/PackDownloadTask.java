/*
 * Remote job that, when executed, calls the asset pack service for a list of packs and routes the
 * reply to a callback that settles the completer. Operation 0 starts a download, and any other
 * value asks for pack states. The pack names and options are turned into Bundles by
 * AssetPackServiceClient helpers, and the service stub and package name come from the shared
 * manager.
 */
package app.oblanex;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import remote.AssetPackServiceProxy;
import remote.RemoteTask;
import tasks.TaskCompleter;

public final class PackDownloadTask extends RemoteTask {
    public final int operation;
    /**
     * Its meaning depends on operation: a List for downloads or a PackStatusResolver for state
     * queries, cast accordingly in execute.
     */
    public final Object taskData;
    public final List packNames;
    public final TaskCompleter completer;
    public final Map options;
    public final AssetPackServiceClient manager;

    @Override
    public final void execute() {
        switch (this.operation) {
            case 0: {
                List packNames = this.packNames;
                ArrayList bundles = AssetPackServiceClient.toBundleList(packNames);
                try {
                    ((AssetPackServiceProxy) this.manager.serviceConnection.service).startDownload(this.manager.packageName, bundles, AssetPackServiceClient.toBundle(this.options), new StartDownloadCallback(this.manager, this.completer, this.manager.primaryDependency, this.manager.secondaryDependency, (List) this.taskData));
                    return;
                } catch (RemoteException e) {
                    AssetPackServiceClient.logger.error("startDownload(%s)", e, packNames);
                    this.completer.setException(new RuntimeException(e));
                    return;
                }
            }
            default: {
                List packNames2 = this.packNames;
                ArrayList bundles2 = AssetPackServiceClient.toBundleList(packNames2);
                try {
                    ((AssetPackServiceProxy) this.manager.serviceConnection.service).getPackStates(this.manager.packageName, bundles2, AssetPackServiceClient.toBundle(this.options), new PackStatesCallback(this.manager, this.completer, this.manager.primaryDependency, this.manager.secondaryDependency, (PackStatusResolver) this.taskData));
                    return;
                } catch (RemoteException e2) {
                    AssetPackServiceClient.logger.error("getPackStates(%s)", e2, packNames2);
                    this.completer.setException(new RuntimeException(e2));
                    return;
                }
            }
        }
    }

    public PackDownloadTask(AssetPackServiceClient manager, TaskCompleter parentCompleter, List packNames, HashMap options, TaskCompleter completer, Object taskData, int operation) {
        // The parent completer goes to RemoteTask and is separate from the completer the callbacks
        // settle.
        super(parentCompleter);
        this.operation = operation;
        this.manager = manager;
        this.packNames = packNames;
        this.options = options;
        this.completer = completer;
        this.taskData = taskData;
    }
}
