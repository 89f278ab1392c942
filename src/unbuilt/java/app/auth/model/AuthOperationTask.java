/*
 * Runs one of five auth operations: refresh-token exchange, phone linking, email-link
 * reauthentication, phone reauthentication or password sign-in. The constructor used picks the
 * operation and records it in kind. Each constructor stores its input in credential, wrapped in a
 * request object except for phone linking. dispatch installs the task callback and sends that
 * request through the AuthApiDispatcher. handleResult later turns the inherited tokenResponse and
 * userResponse into the task's result, and getOperationName names the operation. The three
 * switches must share the same kind numbering, and each cast of credential depends on the
 * constructor that set it.
 */
package app.auth.model;

import android.text.TextUtils;

import androidx.appcompat.widget.l_2;

import com.google.android.gms.common.api.Status;

import api.ApiClient;
import base.ServiceBase;
import callback.CallbackAdapter;
import common.Preconditions;
import credential.EmailAuthCredential;
import credential.PhoneAuthCredential;
import app.lazy.LazyUtils;
import app.logging.TaggedLogger;
import parcel.ParcelableBase;
import runnable.DispatchRunnable;
import tasks.TaskSource;
import user.AuthResultImpl;
import user.AuthUser;
import user.TokenResultParser;
import user.UserUpdateCallback;

public final class AuthOperationTask extends AuthRequest {
    /**
     * Holds the request for the chosen kind: the raw PhoneAuthCredential for kind 1, otherwise a
     * wrapper request built by the constructor.
     */
    public final ParcelableBase credential;
    /**
     * 0 refresh token, 1 phone link, 2 email-link reauth, 3 phone reauth, 4 password sign-in;
     * fixed by the constructor and read by all three switches.
     */
    public final int kind;

    /**
     * Kind 1 links the phone credential to the current user; the credential is stored as it is,
     * with no null check here.
     */
    public AuthOperationTask(PhoneAuthCredential phoneCredential) {
        super(2);
        this.kind = 1;
        this.credential = phoneCredential;
    }

    @Override
    public final void handleResult() {
        switch (this.kind) {
            case 0:
                // When the token response carries no refresh token, the one sent in the request is
                // copied in, so the stored token is not left empty; checkNotEmpty throws if that
                // one is empty too.
                if (TextUtils.isEmpty(this.tokenResponse.refreshToken)) {
                    TokenResponse token = this.tokenResponse;
                    String refreshToken = ((RefreshTokenRequest) this.credential).refreshToken;
                    Preconditions.checkNotEmpty(refreshToken);
                    token.refreshToken = refreshToken;
                }
                ((UserUpdateCallback) this.resultCallback).onUpdated(this.tokenResponse, this.currentUser);
                // Unlike the other kinds, the result is the parsed access token rather than a
                // user, and the callback receives the existing current user instead of one built
                // from the response.
                setResult(TokenResultParser.parse(this.tokenResponse.accessToken));
                return;
            case 1:
                // Kinds 1 and 4 accept the user built from the response without comparing uids.
                AuthUser linkedUser = UserFactory.createUser(this.app, this.userResponse);
                ((UserUpdateCallback) this.resultCallback).onUpdated(this.tokenResponse, linkedUser);
                setResult(new AuthResultImpl(linkedUser));
                return;
            case 2:
                AuthUser emailUser = UserFactory.createUser(this.app, this.userResponse);
                // The returned user must be the one that is signed in.
                if (!this.currentUser.getUid().equalsIgnoreCase(emailUser.info.uid)) {
                    // On a mismatch onUpdated is not called and the task fails instead.
                    setFailure(new Status(null, 17024));
                    return;
                } else {
                    ((UserUpdateCallback) this.resultCallback).onUpdated(this.tokenResponse, emailUser);
                    setResult(new AuthResultImpl(emailUser));
                    return;
                }
            case 3:
                AuthUser phoneUser = UserFactory.createUser(this.app, this.userResponse);
                // Same uid check as the email-link case; the comparison ignores case, so a current
                // uid abc and a returned ABC pass, while a different uid fails with status 17024.
                if (!this.currentUser.getUid().equalsIgnoreCase(phoneUser.info.uid)) {
                    setFailure(new Status(null, 17024));
                    return;
                } else {
                    ((UserUpdateCallback) this.resultCallback).onUpdated(this.tokenResponse, phoneUser);
                    setResult(new AuthResultImpl(phoneUser));
                    return;
                }
            default:
                AuthUser signedInUser = UserFactory.createUser(this.app, this.userResponse);
                ((UserUpdateCallback) this.resultCallback).onUpdated(this.tokenResponse, signedInUser);
                setResult(new AuthResultImpl(signedInUser));
                return;
        }
    }

    @Override
    public final void dispatch(TaskSource taskSource, AuthApiDispatcher dispatcher) {
        switch (this.kind) {
            case 0:
                // Every kind installs taskCallback, built from this task and the task source,
                // before its request goes out.
                this.taskCallback = new l_2(this, 13, taskSource);
                RefreshTokenRequest tokenRequest = (RefreshTokenRequest) this.credential;
                ApiCallback apiCallback = this.callback;
                Preconditions.checkNotNull(tokenRequest);
                Preconditions.checkNotNull(apiCallback);
                Preconditions.checkNotEmpty(tokenRequest.refreshToken);
                ApiClient client = dispatcher.client;
                String str = tokenRequest.refreshToken;
                TaggedLogger taggedLogger = AuthApiDispatcher.logger;
                // The API callback is wrapped with the dispatcher's logger and enqueued, together
                // with a secure-token request, on the client's service.
                l_2 listener = new l_2(apiCallback, taggedLogger);
                Preconditions.checkNotEmpty(str);
                SecureTokenRequest secureTokenRequest = new SecureTokenRequest(str);
                ((ServiceBase) client.service).enqueue(secureTokenRequest, new CallbackAdapter(listener));
                return;
            case 1:
                this.taskCallback = new l_2(this, 13, taskSource);
                // The link request needs the current user's token; after construction both the
                // credential and the token are checked, and the credential is converted into a
                // verification request sent with that token.
                String token = this.currentUser.getToken();
                PhoneAuthCredential linkCredential = (PhoneAuthCredential) this.credential;
                LinkPhoneRequest linkRequest = new LinkPhoneRequest(linkCredential, token);
                ApiCallback linkCallback = this.callback;
                Preconditions.checkNotNull(linkCallback);
                PhoneAuthCredential phoneAuthCredential = linkRequest.credential;
                Preconditions.checkNotNull(phoneAuthCredential);
                String str2 = linkRequest.token;
                Preconditions.checkNotEmpty(str2);
                ApiClient linkClient = dispatcher.client;
                PhoneVerificationRequest verificationRequest = LazyUtils.toRequest(phoneAuthCredential);
                TaggedLogger taggedLogger2 = AuthApiDispatcher.logger;
                l_2 linkListener = new l_2(linkCallback, taggedLogger2);
                Preconditions.checkNotEmpty(str2);
                linkClient.fetchWithToken(str2, new DispatchRunnable(linkClient, verificationRequest, linkListener, 8, 0));
                return;
            case 2:
                this.taskCallback = new l_2(this, 13, taskSource);
                // Kinds 2 to 4 hand the stored request object straight to the matching dispatcher
                // method.
                dispatcher.reauthenticateWithEmailLink((EmailLinkReauthRequest) this.credential, this.callback);
                return;
            case 3:
                this.taskCallback = new l_2(this, 13, taskSource);
                dispatcher.reauthenticateWithPhone((PhoneReauthRequest) this.credential, this.callback);
                return;
            default:
                this.taskCallback = new l_2(this, 13, taskSource);
                dispatcher.signInWithPassword((PasswordSignInRequest) this.credential, this.callback);
                return;
        }
    }

    @Override
    public final String getOperationName() {
        switch (this.kind) {
            case 0:
                return "getAccessToken";
            case 1:
                return "linkPhoneAuthCredential";
            case 2:
                return "reauthenticateWithEmailLinkWithData";
            case 3:
                return "reauthenticateWithPhoneCredentialWithData";
            default:
                return "signInWithEmailAndPassword";
        }
    }

    /**
     * Kind 3: a null credential throws; otherwise autoCreate is switched off on the caller's own
     * credential object before it is wrapped with str.
     */
    public AuthOperationTask(PhoneAuthCredential phoneCredential, String str) {
        super(2);
        this.kind = 3;
        if (phoneCredential == null) {
            throw new NullPointerException("credential cannot be null");
        }
        phoneCredential.autoCreate = false;
        this.credential = new PhoneReauthRequest(phoneCredential, str);
    }

    /**
     * Kind 0 is the only kind that passes 1 to the superclass; checkNotEmpty rejects an empty
     * refresh token here.
     */
    public AuthOperationTask(String str) {
        super(1);
        this.kind = 0;
        Preconditions.checkNotEmpty(str, "refresh token cannot be null");
        this.credential = new RefreshTokenRequest(str);
    }

    /**
     * Kind 2: the email credential is wrapped without a null check here.
     */
    public AuthOperationTask(EmailAuthCredential emailCredential) {
        super(2);
        this.kind = 2;
        this.credential = new EmailLinkReauthRequest(emailCredential);
    }

    /**
     * Kind 4: email and password must be non-empty, while the third string is passed on unchecked.
     */
    public AuthOperationTask(String str, String str2, String str3) {
        super(2);
        this.kind = 4;
        Preconditions.checkNotEmpty(str, "email cannot be null or empty");
        Preconditions.checkNotEmpty(str2, "password cannot be null or empty");
        this.credential = new PasswordSignInRequest(str, str2, str3);
    }
}
