/*
 * Shows a list of AdjustModel entries, each as an icon and a text label in a row inflated from
 * item_adjust. onCreateViewHolder builds an AdjustHolder per row, and onBindViewHolder copies the
 * icon and text of the model at that position into it. The row count is the size of the list given
 * at construction, so that list must not be null.
 */
package app.editor.items;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.RecyclerAdapter;
import app.recycler.ViewHolder;

import com.example.dpMaker.model.AdjustModel;
import com.example.dpmaker.R;

import java.util.ArrayList;

public final class AdjustAdapter extends RecyclerAdapter
{
  public final int layoutId;

  /**
   * Raw list; every element must be an AdjustModel, because onBindViewHolder casts each one to
   * that type.
   */
  public final ArrayList models;

  public AdjustAdapter(ArrayList models)
  {
    this.models = models;
    this.layoutId = R.layout.item_adjust;
  }

  @Override
  public void onBindViewHolder(ViewHolder v, int i)
  {
    AdjustHolder vh = ((AdjustHolder) v);
    AdjustModel model = (AdjustModel) models.get(i);

    Drawable drawable = model.getIcon();
    vh.icon.setImageDrawable(drawable);
    String text = model.getText();
    vh.label.setText(text);
  }

  @Override
  public ViewHolder onCreateViewHolder(RecyclerView v)
  {
    LayoutInflater inflater = LayoutInflater.from(v.getContext());
    // Passing false inflates the row with the parent's layout params but does not attach it; the
    // RecyclerView adds the view itself.
    LinearLayout view = (LinearLayout) inflater.inflate(layoutId, v, false);
    return new AdjustHolder(view);
  }

  @Override
  public int getItemCount()
  {
    return models.size();
  }
}
