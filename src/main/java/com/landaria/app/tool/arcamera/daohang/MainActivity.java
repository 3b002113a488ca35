/*
 * On a click, this activity builds two fixed Location points and shows a NativeDialog for them.
 * onCreate sets no layout and attaches no click listener.
 */
package com.landaria.app.tool.arcamera.daohang;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * 导航DEMO使用
 */
public class MainActivity extends Activity implements View.OnClickListener {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onClick(View view) {
    Location location1 = new Location(30.671249, 104.098863);
    Location location2 = new Location(30.862644, 103.663077);
    NativeDialog nativeDialog = new NativeDialog(this, location1, location2);
    nativeDialog.show();
  }
}
