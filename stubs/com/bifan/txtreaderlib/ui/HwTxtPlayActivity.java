package com.bifan.txtreaderlib.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the txt reader library (com.bifan.txtreaderlib): a screen that shows the whole
 * text of the file it is opened with, with no paging or reading settings.
 */
public class HwTxtPlayActivity extends Activity {
    private static final String PATH = "path";

    public static void loadTxtFile(Context context, String path) {
        context.startActivity(new Intent(context, HwTxtPlayActivity.class).putExtra(PATH, path));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        try {
            textView.setText(new String(Files.readAllBytes(Paths.get(getIntent().getStringExtra(PATH))), StandardCharsets.UTF_8));
        } catch (IOException e) {
            textView.setText(e.getMessage());
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(textView);
        setContentView(scrollView);
    }
}
