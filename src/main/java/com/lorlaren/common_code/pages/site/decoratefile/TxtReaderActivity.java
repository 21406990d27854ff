/*
 * Full-screen viewer that downloads a text file from a URL and shows it in one TextView, with the
 * title from the intent in the header. startActivity puts the url and title extras that onCreate
 * and the download thread later read. The download runs on a plain background thread and hands the
 * decoded text to setTxtText, which posts it to the UI thread.
 */
package com.lorlaren.common_code.pages.site.decoratefile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class TxtReaderActivity extends AppBaseActivity {

    TextView text_view;

    public static void startActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, TxtReaderActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_txt_reader);
        initHeadView();
        text_view = (TextView) findViewById(R.id.text_view);
        getTextContent();
    }

    private void initHeadView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        // String concatenation turns a missing title extra into the text "null".
        headView.setTitle("" + getIntent().getExtras().getString("title"));
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getTextContent() {

        Thread thread = new Thread(new Runnable() {

            public void run() {
                try {
                    // 通过openConnection获取资源的字节输入流
                    URL url = new URL(getIntent().getExtras().getString("url"));
                    URLConnection urlConnection = url.openConnection();
                    InputStream is = urlConnection.getInputStream();
                    // 为字节输入流添加缓冲
                    BufferedInputStream bis = new BufferedInputStream(is);
                    // Reads in 50-byte chunks, writing exactly len bytes each time so a short
                    // final read adds no stale bytes from the buffer.
                    byte[] buffer = new byte[50];
                    // 存放读取到的字节
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

                    int len;
                    while ((len = bis.read(buffer, 0, buffer.length)) != -1) {
                        byteArrayOutputStream.write(buffer, 0, len);
                    }
                    // Decodes with the platform default charset.
                    String content = new String(byteArrayOutputStream.toByteArray());

                    setTxtText(content);
                } catch (Exception e) {
                    // On any exception the message is read but nothing is shown, so the text view
                    // stays empty.
                    String msg = e.getMessage();
                }
            }
        });
        thread.start();
    }

    public void setTxtText(final String myString) {
        // Called from the download thread; a TextView may only be touched on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                text_view.setText(myString);
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
