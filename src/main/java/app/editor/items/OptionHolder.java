/*
 * Holds one option row's circle frame, picture and title. On a click it stores the row as the
 * adapter's selection, reports that index to the adapter's IndexListener, and rebinds the rows.
 */
package app.editor.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.ViewHolder;

import com.example.dpmaker.R;

import io.github.florent37.shapeofview.shapes.CircleView;

public final class OptionHolder extends ViewHolder implements View.OnClickListener
{
  public final EditorMenuAdapter adapter;

  public final CircleView circle;
  public final ImageView picture;
  public final TextView title;

  public OptionHolder(EditorMenuAdapter adapter, View v)
  {
    super(v);

    this.adapter = adapter;
    title = v.findViewById(R.id.tvTitle);
    picture = v.findViewById(R.id.ivPic);
    circle = v.findViewById(R.id.rfItem);

    v.setTag(v);
    v.setOnClickListener(this);
  }

  @Override
  public void onClick(View v)
  {
    int i = getAdapterPosition();
    adapter.selected = i;
    ((IndexListener) adapter.items).onIndexSelected(adapter.selected);
    // A full refresh is needed because the previous selection is not kept here, and its row must
    // also be redrawn without the highlight.
    adapter.notifyDataSetChanged();
  }
}
