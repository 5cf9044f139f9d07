package com.welderex.account.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welderex.account.repo.system.AccountRepoHost

/**
 * The page that hosts the Weibo sign-in. The Weibo SDK is not part of this build, so the page
 * says that the channel is not available (like the other third-party channels of
 * AccountRepoHost) and closes without a result.
 */
class SinaWeiboActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccountRepoHost.loginWeibo(this)
        setResult(RESULT_CANCELED)
        finish()
    }
}
