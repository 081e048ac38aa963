package app.editor.items;

import android.view.View;
import android.widget.TextView;

import app.recycler.ViewHolder;

import com.example.dpMaker.activities.PatternActivity;
import com.example.dpMaker.views.CircleView;
import com.example.dpmaker.R;

import java.util.List;

/**
 * Row of the palette list. adapter.data must be the PatternActivity, which only the mode 1
 * constructor sets.
 */
public final class ColorHolder extends ViewHolder implements View.OnClickListener
{
  public final StickerAdapter adapter;

  public final TextView label;
  public final CircleView circle;

  public ColorHolder(StickerAdapter adapter, View v)
  {
    super(v);
    this.adapter = adapter;

    label = v.findViewById(R.id.tvTitle);
    circle = v.findViewById(R.id.iColor);

    v.setOnClickListener(this);
  }

  @Override
  public void onClick(View v)
  {
    int i = getAdapterPosition();
    adapter.selected = i;
    int color = ((List<ColorItem>) adapter.items).get(i).value;

    // The colour fills the background in place of a gradient.
    PatternActivity activity = (PatternActivity) adapter.data;
    activity.bgImageView.setImageBitmap(null);
    activity.bgImageView.setBackgroundColor(color);
    adapter.notifyDataSetChanged();
  }
}
