/*
 * Plain stand-in for Google sign-in (Google Play services' identity client, which needs Google's
 * services and servers): a Robolectric shadow of com.google.android.gms.auth.api.identity.Identity
 * (robolectric.properties shadows=) whose sign-in client hands the app an account-chooser intent
 * and reads the chosen account back as a credential with an ID token. The token is JWT-shaped
 * (header.payload.signature, base64url) with the account's e-mail and name in its payload, issued
 * to the server client id of the request and unsigned: this machine holds no Google keys, and the
 * REST stand-in reads the payload alone. chooseAccount plays the user picking an account in the
 * chooser.
 */
package com.hq.smart.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

@Implements(Identity.class)
public class ShadowIdentity {
    static final String ACTION_CHOOSE_ACCOUNT = "com.hq.smart.stub.CHOOSE_GOOGLE_ACCOUNT";

    @Implementation
    protected static SignInClient getSignInClient(Activity activity) {
        return new Client(activity);
    }

    @Implementation
    protected static SignInClient getSignInClient(Context context) {
        return new Client(context);
    }

    /**
     * The user picks the Google account (e-mail, name) in the chooser that the activity started
     * last: the chooser returns its result to the activity.
     */
    public static void chooseAccount(Activity activity, String email, String name) {
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        if (request == null || chooser == null || !ACTION_CHOOSE_ACCOUNT.equals(chooser.getAction())) {
            throw new IllegalStateException("No Google account chooser was started");
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", "https://accounts.google.com");
        claims.addProperty("aud", chooser.getStringExtra("serverClientId"));
        claims.addProperty("sub", Integer.toHexString(email.toLowerCase().hashCode()));
        claims.addProperty("email", email);
        claims.addProperty("name", name);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + 3600);
        Intent result = new Intent().putExtra("email", email).putExtra("name", name)
                .putExtra("idToken", base64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64(claims.toString()) + ".");
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, result);
    }

    private static String base64(String s) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    /** The sign-in client: the chooser intent, and the credential from the chooser's result. */
    static class Client implements SignInClient {
        private final Context context;

        Client(Context context) {
            this.context = context;
        }

        @Override
        public Task<PendingIntent> getSignInIntent(GetSignInIntentRequest request) {
            Intent chooser = new Intent(ACTION_CHOOSE_ACCOUNT).putExtra("serverClientId", request.getServerClientId());
            return Tasks.forResult(PendingIntent.getActivity(context, 0, chooser, PendingIntent.FLAG_IMMUTABLE));
        }

        @Override
        public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
            if (data == null || data.getStringExtra("idToken") == null) {
                throw new ApiException(Status.RESULT_CANCELED);
            }
            try {
                // (id, displayName, givenName, familyName, profilePictureUri, password, googleIdToken,
                // phoneNumber, publicKeyCredential): the library's own constructor, not public
                Constructor<?> c = SignInCredential.class.getDeclaredConstructors()[0];
                c.setAccessible(true);
                return (SignInCredential) c.newInstance(data.getStringExtra("email"), data.getStringExtra("name"),
                        null, null, null, null, data.getStringExtra("idToken"), null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<PendingIntent> getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest request) {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getPhoneNumberFromIntent(Intent data) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> signOut() {
            return Tasks.forResult(null);
        }

        @SuppressWarnings("rawtypes")
        @Override
        public ApiKey getApiKey() {
            return null;
        }
    }
}
