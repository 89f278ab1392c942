/*
 * Describes an API by a name and a ClientBuilder, and declares the types that clients, builders,
 * keys and options implement. The Client interface lists what a client exposes: version, required
 * features, connection state, scopes, service retrieval and sign-in hooks. Each concrete builder
 * must override buildClient, and the deprecated legacy overload forwards to it. The legacy call
 * compiles because the legacy listener types extend the current ones.
 */
package google.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import client.BaseClient;
import client.ClientSettings;
import client.ServiceCallback;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import common.Feature;

import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;
import connection.ConversationRepository;

import java.util.Set;

/**
 * @param <O> the API options.
 */
public final class ApiClient<O extends ApiClient.ApiOptions> {

    public interface Client {
        int getMinVersion();
        void setSignInCallbacks(BaseClient.SignInCallbacks c);
        Feature[] getRequiredFeatures();
        boolean isConnected();
        boolean isReady();
        void disconnect(String msg);
        void retrieveService(ServiceCallback callback, Set<Scope> scopes);
        String getServiceDescriptor();
            void setRemoteListener(ConversationRepository clientCompat);
            String getStartServicePackage();

            boolean requiresAccount();
            boolean requiresGooglePlayServices();

        Set<Scope> getScopes();
    }

    public abstract static class ClientBuilderBase<T, O> {}
    public abstract static class ClientBuilder<T extends Client, O> extends ClientBuilderBase<T, O> {
        /**
         * The base version always throws UnsupportedOperationException, so a builder that doesn't
         * override it can't create clients.
         */
        public Client buildClient(Context context, Looper looper, ClientSettings clientSettings, ApiOptions apiOptions, ConnectionFailedListener failedListener, ConnectionCallbacks callbacks) { throw new UnsupportedOperationException("buildClient must be implemented"); }
        /** Delegates to {@link #buildClient}. */
        @Deprecated public Client buildClientLegacy(Context context, Looper looper, ClientSettings clientSettings, ApiOptions apiOptions, GmsClientCompat.LegacyConnectionFailedListener failedListener, GmsClientCompat.LegacyConnectionCallbacks callbacks) { return buildClient(context, looper, clientSettings, apiOptions, failedListener, callbacks); }
    }
    public static class ApiKeyBase<C> {}
    /**
     * ClientKey bounds C to Client types, while ApiKeyBase leaves C unbounded.
     */
    public static final class ClientKey<C extends Client> extends ApiKeyBase<C> {}
    public interface ApiOptions {
        final class NoOptions implements ApiOptions {
            public NoOptions() {}
            public NoOptions(int ignored) {}
        }
        /**
         * Interface fields are implicitly public static final, so NO_OPTIONS is one shared
         * instance.
         */
        NoOptions NO_OPTIONS = new NoOptions(0);
        /**
         * These options extend ApiOptions, so an account or sign-in account can be supplied
         * wherever ApiOptions is expected.
         */
        interface AccountOptions extends ApiOptions { Account getAccount(); }
        interface GoogleSignInOptions extends ApiOptions { GoogleSignInAccount getSignInAccount(); }
    }

    public final String name;
    public final ClientBuilder clientBuilder;

    /**
     * The shared type C makes the builder and the key agree on the client type at compile time.
     */
    public <C extends Client> ApiClient(String str, ClientBuilder<C, O> builder, ClientKey<C> clientKey) { this.name = str; this.clientBuilder = builder; }

}
