// Stand-in for the media picker library's screen (com.wu.media.ui): lists the device's videos, a tap returns one.
package com.wu.media.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import com.wu.media.media.entity.Media;
import java.io.File;
import java.util.ArrayList;

public class PickerActivity extends Activity {
    public static final String EXTRA_RESULT_CODE = "resultCode";
    private final ArrayList<Media> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择视频");
        Uri base = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        ArrayList<String> names = new ArrayList<>();
        try (Cursor c = getContentResolver().query(base, new String[]{MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA}, null, null, null)) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(1);
                if (path == null) continue;
                String uri = ContentUris.withAppendedId(base, c.getLong(0)).toString();
                String name = new File(path).getName();
                items.add(new Media(path, uri, name));
                names.add(name);
            }
        } catch (Exception e) {
            // 无权限或无媒体库时显示空列表
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<Media> one = new ArrayList<>();
                one.add(items.get(position));
                setResult(getIntent().getIntExtra(EXTRA_RESULT_CODE, RESULT_OK),
                        new Intent().putParcelableArrayListExtra("select_result", one));
                finish();
            }
        });
        setContentView(list);
    }
}
