/*
 * Lists the app's saved images in a two-column grid. loadImageFiles scans the Pictures/<app_name>
 * folder for png, jpg and jpeg files, sorts them and asks the media scanner to index the folder.
 * The list lives in works and is shared with the adapter. onCreate, onResume and onActivityResult
 * each refresh works and then call updateEmptyState, which shows either the grid or the noResult
 * view.
 */
package com.example.dpMaker.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.items.WorkAdapter;
import app.image.DispatchHolder;

import com.example.dpmaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import comparators.FileComparator;

import app.listeners.PermissionBaseActivity;
import app.listeners.WorkBackClickListener;

public class WorkActivity extends PermissionBaseActivity {

    public WorkAdapter workAdapter = null;
    public RecyclerView rvWorks;
    public ArrayList works;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_works);
        findViewById(R.id.ivClose).setOnClickListener(new WorkBackClickListener(this));

        findViewById(R.id.noResult).setVisibility(View.GONE);

        rvWorks = (RecyclerView) findViewById(R.id.rvWorks);
        rvWorks.setLayoutManager(new GridLayoutManager(this, 2));

        works = loadImageFiles();

        workAdapter = new WorkAdapter(this, works, new DispatchHolder(23, this));
        rvWorks.setAdapter(workAdapter);

        updateEmptyState();
    }


    @Override
    public void onResume() {
        ArrayList files = loadImageFiles();
        // Only a change in count triggers a refresh, so swapping one file for another leaves the
        // grid as it was.
        if (works.size() != files.size()) {
            works = files;
            // The adapter keeps its own reference in files, so it must point at the new list
            // before notifyDataSetChanged or it redraws the old one.
            workAdapter.files = works;
            workAdapter.notifyDataSetChanged();

            updateEmptyState();
        }
        super.onResume();
    }

    public ArrayList loadImageFiles() {
        ArrayList imageFiles = new ArrayList();
        File outDir = new File(
                Environment.getExternalStorageDirectory().toString() + File.separator +
                        Environment.DIRECTORY_PICTURES + File.separator + getResources().getString(R.string.app_name));

        File[] files = outDir.listFiles();
        // listFiles returns null when the folder is missing or unreadable, and the result is then
        // an empty list.
        if (files != null) {
            for (File file : files) {
                // The suffix check is case-sensitive, so a name ending in ".PNG" or ".JPG" is
                // skipped.
                if (Uri.fromFile(file).toString().endsWith(".png") ||
                        Uri.fromFile(file).toString().endsWith(".jpg") ||
                        Uri.fromFile(file).toString().endsWith(".jpeg")) {

                    imageFiles.add(file);
                }
            }
        }
        Collections.sort(imageFiles, new FileComparator(1, this));
        // Ask the media scanner to index the output folder
        this.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(outDir)));
        return imageFiles;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike onResume, a matching result rebuilds the adapter whether or not the count
        // changed.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            works = loadImageFiles();
            workAdapter = new WorkAdapter(this, works, new DispatchHolder(23, this));
            rvWorks.setAdapter(workAdapter);

            updateEmptyState();
        }
    }

    /**
     * Reads works, so it must run after works has been loaded.
     */
    public void updateEmptyState() {
        if (works.size() > 0) {
            rvWorks.setVisibility(View.VISIBLE);
            findViewById(R.id.noResult).setVisibility(View.GONE);
        } else {
            rvWorks.setVisibility(View.GONE);
            findViewById(R.id.noResult).setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onBackPressed() {
        // Calls finish directly, which closes this screen as the default back action would.
        finish();
    }
}
