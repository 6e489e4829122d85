/*
 * Shows a screen whose header title is the string given to startActivity, and closes when the back
 * image is tapped. The title is carried both as the "title" intent extra and in a static field.
 * onCreate copies the extra into that field before initView puts it on the header.
 */
package com.hq.smart.app.hunt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.base.BaseActivity;

public class HuntingEditNameActivity extends BaseActivity implements View.OnClickListener {
  private TextView text_next;
  /**
   * Static, so the value is shared by every instance of this screen and outlives any one of them.
   */
  private static String title;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hunting_edit_name_layout);
    // Overwrites whatever startActivity stored, so the header shows the intent's extra, or null if
    // the extra is absent.
    title = getIntent().getStringExtra("title");
    initBorder();
    initView();
  }

  public void initView() {
    imgBack = findViewById(R.id.img_back);
    imgBack.setOnClickListener(this);
    textTitle = findViewById(R.id.text_title);
    textTitle.setText(title);
    text_next = findViewById(R.id.text_next);
    text_next.setOnClickListener(this);
  }

  public void onClick(View view) {
    if (view == imgBack) {
      finish();
    }
  }

  public static void startActivity(Context ctx,String caseName) {
    // A null context returns quietly without launching anything.
    if (ctx == null) {
      return;
    }

    title = caseName;
    Intent intent = new Intent(ctx, HuntingEditNameActivity.class);
    intent.putExtra("title", caseName);
    // Lets a non-Activity context start this screen.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    ctx.startActivity(intent);
  }
}
