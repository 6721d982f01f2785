/*
 * Hosts the Flutter UI and adds AliRPVerifyPlugin to the engine when the engine is configured. On
 * creation it asks for camera permission if it is not yet granted, and it shows a toast with the
 * outcome of that request.
 */
package com.norvarix.rider;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

public class MainActivity extends FlutterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ContextCompat.checkSelfPermission(MainActivity.this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 1000 links this request to the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(MainActivity.this,new String[]{Manifest.permission.CAMERA}, 1000);

        }
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        flutterEngine.getPlugins().add(new AliRPVerifyPlugin());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers empty result arrays
        if(requestCode==1000 && grantResults.length > 0)
        {
            // Only the first result is read because this request asks for the camera permission
            // alone.
            if (grantResults[0]== PackageManager.PERMISSION_GRANTED){
                Toast.makeText(this, "相机权限已申请", Toast.LENGTH_SHORT).show();
            } else{
                Toast.makeText(this, "相机权限已被禁止,请在设置中打开", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
