package com.selrovan.bloodgroup;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One information entry. The "details" extra (info_0 to info_6) names the string resource of its
 * text; its title, which InformationActivity's rows show too, is the one named with "_title" added.
 */
public class AfterInfoActivity extends AppCompatActivity {

    TextView info_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_after_info);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        String details = getIntent().getStringExtra("details");
        setTitle(getResources().getIdentifier(details + "_title", "string", getPackageName()));
        info_text = findViewById(R.id.info_text);
        info_text.setText(getResources().getIdentifier(details, "string", getPackageName()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
