/*
 * Stand-in for com.jph.takephoto.app.TakePhotoActivity (TakePhoto 2.0.x), written from this app's
 * callers: the base class of the screens that take a head picture. It is a support
 * FragmentActivity, since those screens also show dialogs through getSupportFragmentManager().
 * getTakePhoto() starts a pick; the pick and crop answers come back through onActivityResult and
 * end in takeSuccess(path of the compressed picture), takeFail(message) or takeCancel().
 */
package com.jph.takephoto.app;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.Toast;

public class TakePhotoActivity extends FragmentActivity {

    private TakePhoto takePhoto;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhoto(this);
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    public void takeSuccess(String imagePath) {
        Log.i("TakePhotoActivity", "takeSuccess: " + imagePath);
    }

    public void takeFail(String msg) {
        Log.e("TakePhotoActivity", "takeFail: " + msg);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void takeCancel() {
        Log.i("TakePhotoActivity", "takeCancel");
    }
}
