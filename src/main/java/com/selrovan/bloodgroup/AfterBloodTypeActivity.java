package com.selrovan.bloodgroup;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Details of one blood type: its name, and the types it can give red cells to and receive them
 * from. The text is the string resource named by the "key_blood" extra (bg_1 to bg_7).
 */
public class AfterBloodTypeActivity extends AppCompatActivity {

    TextView blood_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_after_blood_type);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        blood_text = findViewById(R.id.blood_text);
        blood_text.setText(getResources().getIdentifier(key(), "string", getPackageName()));
    }

    /** The name of the string resource that this screen shows. */
    protected String key() {
        return getIntent().getStringExtra("key_blood");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
