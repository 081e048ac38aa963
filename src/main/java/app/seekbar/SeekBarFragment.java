/*
 * Builds a bottom sheet of up to three labelled seek bars for one AdjustOption and wires its done
 * and close buttons. The option comes from the constructor or, when the system recreates the
 * fragment, from the host AdjustActivity's adjusters by the id kept in the arguments.
 * onViewCreated copies each item's value and progress into its saved fields, then maps each item's
 * min and max onto bar steps, fills the visible rows and hides the rest.
 */
package app.seekbar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.editor.adjust.AdjustOption;
import app.editor.adjust.SeekItem;
import app.listeners.ListItemListener;

import com.example.dpMaker.activities.AdjustActivity;
import com.example.dpMaker.views.TwoLineSeekBar;
import com.example.dpmaker.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class SeekBarFragment extends Fragment {
    public ImageView closeButton;
    public ImageView doneButton;
    public TextView titleView;
    public ArrayList<SeekRowHolder> rows;
    public int rowCount = 1;
    public String title = "NO-TITLE";
    public AdjustOption config = null;

    /**
     * Stores the id on the option and in the arguments so a recreated fragment can look the same
     * option up again; option must be non-null, and its item count sets how many rows show.
     */
    public SeekBarFragment(int id, String title, AdjustOption option) {
        this.rowCount = option.items.size();
        this.title = title;
        this.config = option;
        this.config.id = id;
        Bundle arguments = new Bundle();
        arguments.putInt("id", id);
        arguments.putString("title", title);
        setArguments(arguments);
    }

    /**
     * Leaves config null; the system recreates the sheet through this constructor, and
     * onViewCreated then takes the option back from the host by the id in the arguments.
     */
    public SeekBarFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.btm_seekbar, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Only the no-argument constructor leaves config null. This path needs an AdjustActivity
        // host whose adjusters hold the saved id, and it registers this fragment as the host's
        // slideFragment.
        if (this.config == null) {
            AdjustActivity host = (AdjustActivity) requireActivity();
            this.config = host.adjusters.get(requireArguments().getInt("id"));
            this.rowCount = this.config.items.size();
            this.title = requireArguments().getString("title");
            host.slideFragment = this;
        }
        AdjustOption option = this.config;
        // keep a copy of each item's current values
        Iterator<SeekItem> it = option.items.iterator();
        // Runs before any bar is set, so savedValue and savedProgress keep the values as they
        // stood when the sheet opened.
        while (it.hasNext()) {
            SeekItem item = it.next();
            item.savedValue = item.value;
            item.savedProgress = item.progress;
        }
        this.closeButton = view.findViewById(R.id.ivClose);
        this.doneButton = view.findViewById(R.id.ivDone);
        this.titleView = view.findViewById(R.id.tvTitle);
        // The layout supplies exactly three rows, so an option with more than three items makes
        // rows.get throw in the loop below.
        this.rows = new ArrayList<>(Arrays.asList(
            new SeekRowHolder(view.findViewById(R.id.llSeek1), view.findViewById(R.id.sb_1), view.findViewById(R.id.tvTitle_1), view.findViewById(R.id.tvValue_1)),
            new SeekRowHolder(view.findViewById(R.id.llSeek2), view.findViewById(R.id.sb_2), view.findViewById(R.id.tvTitle_2), view.findViewById(R.id.tvValue_2)),
            new SeekRowHolder(view.findViewById(R.id.llSeek3), view.findViewById(R.id.sb_3), view.findViewById(R.id.tvTitle_3), view.findViewById(R.id.tvValue_3))
        ));
        for (int i = 0; i < this.rowCount; i++) {
            this.rows.get(i).row.setVisibility(View.VISIBLE);
            TwoLineSeekBar seekBar = this.rows.get(i).seekBar;
            // min and max are cast to int, dropping any fraction: min -10 and max 10 give zeroStep
            // 10, maxStep 20 and minValue -10, while min 0 and max 100 give zeroStep 0 and maxStep
            // 100.
            int min = (int) ((SeekItem) option.items.get(i)).min;
            int max = (int) ((SeekItem) option.items.get(i)).max;
            // steps run from min to max one unit apart; zeroStep is the step holding the value 0
            seekBar.zeroStep = Math.round((0 - min) / 1.0f);
            seekBar.maxStep = Math.round((max - min) / 1.0f);
            seekBar.minValue = Math.round(min / 1.0f);
            seekBar.stepSize = 1.0f;
            this.rows.get(i).seekBar.setValue(((SeekItem) option.items.get(i)).value);
            this.rows.get(i).titleView.setText((CharSequence) option.titles.get(i));
            this.rows.get(i).seekBar.setOnSeekChangeListener(new ListItemListener(this, i, 9));
        }
        // Rows from rowCount up to the third are hidden, so with one item rows 1 and 2 are GONE.
        for (int i = this.rowCount; i < 3; i++) {
            this.rows.get(i).row.setVisibility(View.GONE);
        }
        this.titleView.setText(this.title);
        this.doneButton.setOnClickListener(new DoneClickListener(this));
        this.closeButton.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
