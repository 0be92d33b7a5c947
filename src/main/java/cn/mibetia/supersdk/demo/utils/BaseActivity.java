/*
 * Gives demo screens three helpers: a short toast that can be called from any thread, a one-button
 * alert, and finishing the activity.
 */
package cn.mibetia.supersdk.demo.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Demo 基类：提示、单按钮对话框、退出
 */
public class BaseActivity extends Activity {

	/**
	 * Posting through runOnUiThread lets callbacks on worker threads show the toast.
	 */
	public void showToast(final String msg) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(BaseActivity.this, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void showOneBtnDialog(String title, String msg, String btn, DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(this).setTitle(title).setMessage(msg)
				.setPositiveButton(btn, listener).create().show();
	}

	public void exitGame() {
		finish();
	}
}
