/*
 * Collects a four-character group number typed into an EditText and mirrors each character into
 * one of four TextViews. After every change, a TextWatcher copies the text into edtText and calls
 * refreshNum to redraw the boxes. Once a fourth character arrives, the soft keyboard is hidden.
 * Next opens HuntingEditNameActivity with the number as its title, but only when exactly four
 * characters were entered; back hides the keyboard and finishes. The InputMethodManager is
 * obtained in showKeyboard at the end of initView, so refreshNum and onClick depend on initView
 * having run.
 */
package com.hq.smart.app.hunt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.utils.AssetStringsManager;

public class HuntingMainActivity extends BaseActivity implements View.OnClickListener{
  private TextView text_1;
  private TextView text_2;
  private TextView text_3;
  private TextView text_4;
  private TextView text_next;
  private EditText edt_group_number;
  /**
   * Starts empty, so tapping Next before any typing does nothing.
   */
  private String edtText = "";
  private InputMethodManager imm;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hunting_main_layout);
    initBorder();
    initView();
  }

  public void initView() {
    imgBack = findViewById(R.id.img_back);
    imgBack.setOnClickListener(this);
    textTitle = findViewById(R.id.text_title);
    textTitle.setText(AssetStringsManager.getString("hunt_create_group"));
    text_next = findViewById(R.id.text_next);
    text_next.setOnClickListener(this);

    text_1 = findViewById(R.id.text_1);
    text_2 = findViewById(R.id.text_2);
    text_3 = findViewById(R.id.text_3);
    text_4 = findViewById(R.id.text_4);
    edt_group_number = findViewById(R.id.edt_group_number);

    // With no visible cursor and no long-press selection menu, the field is edited only by typing
    // and deleting.
    edt_group_number.setCursorVisible(false);
    edt_group_number.setLongClickable(false);
    edt_group_number.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        edtText = editable.toString();
        refreshNum(edtText);
      }
    });
    // Besides opening the keyboard, this assigns imm, which later keyboard-hiding calls need.
    showKeyboard();
  }

  private void refreshNum(String text){
    // For "12345", the boxes show 1, 2, 3 and 4, the fifth character is not displayed, and the
    // keyboard is hidden. For "ab", text_1 shows a, text_2 shows b, and text_3 and text_4 are
    // cleared.
    if(text.length()>3){
      text_4.setText(text.substring(3,4));
      imm.hideSoftInputFromWindow(edt_group_number.getWindowToken(),
              0);
    }else{
      text_4.setText("");
    }
    if(text.length()>2){
      text_3.setText(text.substring(2,3));
    }else{
      text_3.setText("");
    }
    if(text.length()>1){
      text_2.setText(text.substring(1,2));
    }else{
      text_2.setText("");
    }
    if(text.length()>=1){
      text_1.setText(text.substring(0,1));
    }else{
      text_1.setText("");
    }
  }

  public void onClick(View view) {
    if (view == imgBack) {
      // The keyboard is dismissed before finishing so it does not stay open over the previous
      // screen.
      imm.hideSoftInputFromWindow(edt_group_number.getWindowToken(),
              0);
      finish();
    } else if(view==text_next){ // 下一步
      // Exactly four characters are required, so both "123" and "12345" stay on this screen.
      if(edtText.length()==4){
        HuntingEditNameActivity.startActivity(HuntingMainActivity.this,edtText);
      }
    }
  }

  private void showKeyboard(){
    imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // SHOW_FORCED opens the keyboard without waiting for the user to tap the field.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
            0);
  }

  public static void startActivity(Context ctx) {
    // A null context returns without launching; FLAG_ACTIVITY_NEW_TASK below allows a non-Activity
    // context.
    if (ctx == null) {
      return;
    }
    Intent intent = new Intent(ctx, HuntingMainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    ctx.startActivity(intent);
  }
}
