/* Stand-in for the 360 game SDK's window; the stand-in Matrix answers without starting it. */
package com.qihoo.gamecenter.sdk.activity;

import android.app.Activity;

public class ContainerActivity extends Activity {
}
