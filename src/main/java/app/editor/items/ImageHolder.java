/*
 * Opens a saved work in DisplayActivity when its grid cell is clicked. The holder takes the File
 * at its position in the WorkAdapter's list and starts DisplayActivity from the WorkActivity held
 * by the adapter's DispatchHolder. It passes the absolute path as the uriImage extra, with request
 * code 1.
 */
package app.editor.items;

import android.content.Intent;
import android.view.View;

import app.recycler.ViewHolder;

import com.example.dpMaker.activities.DisplayActivity;
import com.example.dpMaker.activities.WorkActivity;
import com.example.dpMaker.views.CornerImage;
import com.example.dpmaker.R;

import app.image.DispatchHolder;

import java.io.File;

public final class ImageHolder extends ViewHolder implements View.OnClickListener
{
  public final WorkAdapter adapter;

  public final CornerImage image;

  public ImageHolder(WorkAdapter adapter, View v)
  {
    super(v);
    this.adapter = adapter;
    image = v.findViewById(R.id.iView);
    v.setOnClickListener(this);
  }

  @Override
  public void onClick(View v)
  {
    DispatchHolder dispatch = adapter.dispatch;
    // With no dispatch holder set, clicks are ignored.
    if (dispatch == null)
      return;

    int position = getAdapterPosition();
    String path = ((File) adapter.files.get(position)).getAbsolutePath();

    // The DispatchHolder's data must be a WorkActivity for this cast and for
    // startActivityForResult.
    WorkActivity activity = (WorkActivity) dispatch.data;
    Intent intent = new Intent(activity, DisplayActivity.class);
    intent.putExtra("uriImage", path.toString());
    activity.startActivityForResult(intent, 1);
  }
}
