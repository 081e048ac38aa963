/*
 * Handles a click on a colour pair row. It moves the adapter's selection, notifies the old and new
 * positions, and applies the pair to the DripActivity that owns the adapter. A click on row 0
 * toggles the activity's swapped flag, switches mode between 2 and 3, and installs a new
 * ColorPairAdapter with the matching inverted flag. Any other row tints the activity's two images
 * and square background from the pair, in an order set by the mode.
 */
package app.editor.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.recycler.AdapterObservable;
import app.recycler.ViewHolder;

import com.example.dpMaker.activities.DripActivity;
import com.example.dpMaker.views.CircleView;
import com.example.dpmaker.R;

public final class ColorPairHolder extends ViewHolder implements View.OnClickListener
{
  public final ColorPairAdapter adapter;

  public final CircleView circle;
  public final LinearLayout colorRow;
  public final ImageView refresh;
  public final TextView title;

  public ColorPairHolder(ColorPairAdapter adapter, View v)
  {
    super(v);

    this.adapter = adapter;

    circle = v.findViewById(R.id.iColor);
    colorRow = v.findViewById(R.id.ilColor);
    title = v.findViewById(R.id.tvTitle);
    refresh = v.findViewById(R.id.ivRefresh);

    v.setOnClickListener(this);
  }

  @Override
  public void onClick(View v)
  {
    int old = adapter.selected;
    adapter.selected = getAdapterPosition();

    AdapterObservable observable = adapter.observable;
    observable.notifyItemChanged(old);
    observable.notifyItemChanged(adapter.selected);

    // Both colours are read before the position check, so row 0's entries are fetched as well even
    // though that branch does not use them.
    PrimaryColor primary = (PrimaryColor) adapter.primaryColors.get(adapter.selected);
    SecondaryColor secondary = (SecondaryColor) adapter.secondaryColors.get(adapter.selected);
    int position = getAdapterPosition();
    // The adapter's host must be a DripActivity, or this cast throws ClassCastException.
    DripActivity owner = (DripActivity) adapter.owner;

    // the first item swaps the colour order and rebuilds the list
    if (position == 0)
    {
      // Swapped true leads to mode 3 with an inverted adapter. Swapped false leads to mode 2 with
      // a non-inverted one. The new adapter restarts with selected at 1.
      if (owner.swapped)
      {
        owner.swapped = false;
        owner.mode = 3;
        owner.colorList.setAdapter(new ColorPairAdapter(owner,
          true));
      }
      else
      {
        owner.swapped = true;
        owner.mode = 2;
        owner.colorList.setAdapter(new ColorPairAdapter(owner,
          false));
      }
    }
    else if (owner.mode == 3)
    {
      // Mode 3 goes with an inverted adapter, so the images take the circle's stroke colour
      // (primary) and the square takes its fill colour (secondary).
      owner.backImage.setColorFilter(primary.value);
      owner.frontImage.setColorFilter(primary.value);
      owner.squareLayout.setBackgroundColor(secondary.value);
    }
    else if (owner.mode == 2)
    {
      // Mode 2 goes with a non-inverted adapter, so again the images take the stroke colour
      // (secondary) and the square takes the fill colour (primary).
      owner.backImage.setColorFilter(secondary.value);
      owner.frontImage.setColorFilter(secondary.value);
      owner.squareLayout.setBackgroundColor(primary.value);
    }
  }
}
