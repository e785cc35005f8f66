/*
 * Runs third-party sign-in with Facebook, Google and LINE, then hands each provider's user id,
 * token, name and avatar to the view model's login. A button click in onClick2 starts a provider
 * flow. Google and LINE return through onActivityResult under their own request codes. Facebook's
 * callback manager sees every result and calls back into the handler that initFacebook registered.
 * All three paths meet in login, whose completion block sets RESULT_OK, reloads welfare tasks,
 * sends two channel tags and closes the screen.
 */
package com.mk.read.center.ui

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.databinding.ButtonRowBinding
import com.drake.channel.sendTag
import com.drake.statusbar.immersiveDark
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.linecorp.linesdk.auth.LineLoginApi
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.helper.AppWelfareTaskHelper
import com.mk.read.center.helper.FacebookLoginHelper
import com.mk.read.center.helper.GoogleLoginHelper
import com.mk.read.center.helper.LineLoginHelper
import com.mk.read.center.viewModels.LoginViewModel
import com.belrimex.library.utils.toast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginActivity : BsActivity<ButtonRowBinding>() {
    /**
     * The request codes keep the Google and LINE results apart when both come back through
     * onActivityResult.
     */
    companion object {
        const val REQUEST_CODE_GOOGLE_SIGNIN = 100
        const val REQUEST_CODE_LINE_LOGIN = 101
        const val REQUEST_CODE_WX_LOGIN = 102
    }

    override fun getLayoutResId(): Int = R.layout.activity_login

    lateinit var vm: LoginViewModel

    override fun initView() {
        immersiveDark(findViewById<ConstraintLayout>(R.id.toolbar))
        binding.setClickHandler(this)
        // Gets the activity-scoped LoginViewModel, built through the application-level factory so
        // that it receives App.app.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app)).get(LoginViewModel::class.java)
        // Registers the Facebook handler here, before any button can start a login whose result
        // would need it.
        initFacebook()
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_login_facebook -> {
                // Asks only for public_profile; the outcome arrives through onActivityResult and
                // FacebookLoginHelper's callback manager, not as a return value.
                LoginManager.getInstance().logInWithReadPermissions(this, arrayListOf("public_profile"))
            }
            R.id.btn_login_google -> {
                googleAuth()
            }
            R.id.btn_login_line -> {
                LineLoginHelper.startLineLogin(this, REQUEST_CODE_LINE_LOGIN)
            }
            R.id.btn_back -> onBackPressed()
        }
    }

    private fun googleAuth() {
        startActivityForResult(
            GoogleLoginHelper.getGoogleSignInClient(this).signInIntent,
            REQUEST_CODE_GOOGLE_SIGNIN
        )
    }

    private fun handleGoogleResult(data: Intent?) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            // task.result throws when sign-in failed or was cancelled, which lands in the catch
            // below. Nullable fields are turned into text with toString, so a null account sends
            // the literal string "null" for each field.
            val account = task.result
            login(
                account?.id.toString(),
                account?.idToken.toString(),
                account?.displayName.toString(),
                account?.photoUrl.toString(),
                LoginChannel.Google
            );
        } catch (e: Exception) {
            toast(e.localizedMessage ?: e.toString())
            Log.i("测试一下", "登陆失败：${e.localizedMessage}")
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_GOOGLE_SIGNIN -> {
                handleGoogleResult(data)
            }
            REQUEST_CODE_LINE_LOGIN -> {
                LineLoginHelper.handleLineResult(LineLoginApi.getLoginResultFromIntent(data)) {
                    val result = it
                    // The !! assertions throw if the LINE result has no profile or credential; the
                    // access token string is sent as the third-party token.
                    login(result.lineProfile!!.userId, result.lineCredential!!.accessToken.tokenString, result.lineProfile!!.displayName, result.lineProfile!!.pictureUrl.toString() , LoginChannel.Line);
                }

            }
        }
        // Called for every request code, so Facebook results reach the handler registered in
        // initFacebook; skipped when callbackManager is null.
        FacebookLoginHelper.callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initFacebook() {
        FacebookLoginHelper.apply {
            initFaceBookLogin { loginResult ->
                handleFacebookLoginResult(loginResult) {
                    // Reads the avatar from the nested picture.data.url of the profile JSON;
                    // optString gives an empty string when the key is missing.
                    val avaterUrl = it.optJSONObject("picture").optJSONObject("data")
                        .optString("url")
                    val openId = it.optString("id")
                    val thirdToken = loginResult.accessToken.token.toString()
                    val userName = it.optString("name")

                    login(openId, thirdToken, userName, avaterUrl, LoginChannel.FaceBook)
                }
            }
        }

    }

    enum class LoginChannel(n: String) {
        Google("google"),
        FaceBook("facebook"),
        Line("line");
    }

    internal fun login(
        openId: String,
        thirdToken: String,
        userName: String,
        avaterUrl: String,
        loginChannel: LoginChannel
    ) {
        // The trailing block holds the post-login steps and runs them in a coroutine, so the 500
        // ms delay before finish suspends instead of blocking.
        vm.login(openId, thirdToken, userName, avaterUrl, loginChannel) {
            launch {
                toast("登录成功")
                setResult(RESULT_OK)
                AppWelfareTaskHelper.getTasks()     //获取所有任务

                sendTag("OnUserRefreshComplete")
                sendTag("OnUserLoginComplete")
                delay(500)
                finish()
            }
        }
    }


}
