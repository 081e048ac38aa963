/*
 * Builds colour pairs from ColorCode's primary and secondary hex strings and shows each pair as a
 * circle in a row titled PT plus its index. Position 0 instead shows only a refresh icon.
 * ColorPairHolder handles clicks and reads the shared selected index and both colour lists. The
 * inverted flag decides which colour strokes the circle and which one fills it.
 */
package app.editor.items;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.RecyclerAdapter;
import app.recycler.ViewHolder;

import com.example.dpMaker.model.ColorCode;
import com.example.dpmaker.R;

import java.util.ArrayList;
import java.util.List;

public final class ColorPairAdapter extends RecyclerAdapter
{
  public final ArrayList primaryColors;
  public final ArrayList secondaryColors;

  public final boolean inverted;
  public final ColorPairHost owner;
  /**
   * Index of the selected pair. It starts at 1 and is rewritten by ColorPairHolder when a row is
   * clicked.
   */
  public int selected;

  public ColorPairAdapter(ColorPairHost owner, boolean inverted)
  {
    selected = 1;

    primaryColors = new ArrayList();
    secondaryColors = new ArrayList();

    this.owner = owner;
    this.inverted = inverted;

    // primaryColors supplies the primary colours and secondaryColors the secondary ones.
    List<String> primary = ColorCode.primaryColors();
    List<String> secondary = ColorCode.secondaryColors();

    // The last two strings of each list are left out, so 10 strings give 8 colours and fewer than
    // 3 give none. Color.parseColor throws IllegalArgumentException on a string it cannot parse.
    for (int i = 0; i < primary.size() - 2; i++)
    {
      String hexColor = primary.get(i);
      primaryColors.add(new PrimaryColor(Color.parseColor(hexColor)));
    }

    for (int i = 0; i < secondary.size() - 2; i++)
    {
      String hexColor = secondary.get(i);
      secondaryColors.add(new SecondaryColor(Color.parseColor(hexColor)));
    }

  }

  @Override
  public void onBindViewHolder(ViewHolder v, int i)
  {
    ColorPairHolder vh = ((ColorPairHolder) v);

    LinearLayout colorRow = vh.colorRow;
    ImageView refresh = vh.refresh;

    if (i == 0)
    {
      // show refresh UI
      refresh.setVisibility(View.VISIBLE);
      colorRow.setVisibility(View.GONE);
      // Returning here skips the title and colours, so row 0 never reads a pair.
      return;
    }

    PrimaryColor primary = (PrimaryColor) primaryColors.get(i);
    // Uses the same position as the primary list. The secondary list therefore needs at least as
    // many entries as primaryColors, whose size sets the row count.
    SecondaryColor secondary = (SecondaryColor) secondaryColors.get(i);

    // Both visibilities are set again because a reused holder may last have shown row 0.
    refresh.setVisibility(View.GONE);
    colorRow.setVisibility(View.VISIBLE);

    String title = "PT" + i;
    vh.title.setText(title);

    // Inverted: primary strokes the circle and secondary fills it. Not inverted: the reverse.
    if (inverted)
    {
      vh.circle.setStrokeColor(primary.value);
      vh.circle.setFillColor(secondary.value);
      vh.circle.setBackgroundColor(secondary.value);
    }
    else
    {
      vh.circle.setStrokeColor(secondary.value);
      vh.circle.setFillColor(primary.value);
      vh.circle.setBackgroundColor(primary.value);
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(RecyclerView v)
  {
    LayoutInflater inflater = LayoutInflater.from(v.getContext());
    View view = inflater.inflate(R.layout.item_double, v, false);
    return new ColorPairHolder(this, view);
  }

  @Override
  public int getItemCount()
  {
    return primaryColors.size();
  }
}
