/*
 * Lists the device's images from MediaStore by file name, newest first, in a multi-choice list
 * under an OK button. The "selection" extra caps how many can be checked. OK finishes with the
 * checked files' full paths.
 */
package com.evvitix.helpers.file_access.presentation.device_media_folder_list.activity

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import java.io.File

/**
 * The device's photos, newest first, to pick up to the "selection" extra; OK returns the picked files' paths as the
 * "list" extra (DeviceMediaPickerContract's result).
 */
class DeviceMediaActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra, only one item can be checked.
        val limit = intent.getIntExtra("selection", 1)
        // Each row's DATA column is read as a file path; a null cursor gives an empty list, and
        // use closes the cursor.
        val paths = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA),
            null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC")
            ?.use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } } ?: emptyList()
        val list = ListView(this).apply {
            choiceMode = ListView.CHOICE_MODE_MULTIPLE
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_multiple_choice, paths.map { File(it).name })
            // With limit 2, a third check makes the count 3, which is over 2, so that item is
            // unchecked again.
            setOnItemClickListener { _, _, position, _ -> if (checkedItemCount > limit) setItemChecked(position, false) }
        }
        val ok = Button(this).apply {
            setText(android.R.string.ok)
            setOnClickListener {
                // Positions line up with paths, so the result keeps the list's order.
                setResult(RESULT_OK, Intent().putExtra("list", paths.filterIndexed { i, _ -> list.isItemChecked(i) }.toTypedArray()))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; addView(ok); addView(list) })
    }
}
