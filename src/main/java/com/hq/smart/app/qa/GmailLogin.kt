/*
 * Builds one Google ID credential option when constructed, limited to already-authorized accounts,
 * with auto-select enabled and a nonce from Utils.getUniqueID.
 */
package com.hq.smart.app.qa

import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.hq.smart.app.MyApplication
import com.hq.smart.utils.Utils

class GmailLogin {

    val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
        .setFilterByAuthorizedAccounts(true)
        .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
        .setAutoSelectEnabled(true)
        .setNonce(Utils.getUniqueID(MyApplication.appContext))
        .build()

}
