/*
 * Shows interests as checkboxes backed by the check state of each InterestModel. Without an All
 * entry, each checkbox just stores its own state. With one, choosing All clears every other
 * interest, and choosing any other interest clears All. Each checkbox carries its row position as
 * a tag, so one shared listener can find the right model.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.model.InterestModel;

import java.util.ArrayList;

public class InterestAdapter extends RecyclerView.Adapter<InterestAdapter.MyViewHolder> {
    Context context;
    ArrayList<InterestModel> interests;
    /**
     * Index of the All entry, or -1 if the list has none.
     */
    int allPos;

    public InterestAdapter(Context context, ArrayList<InterestModel> interests, int allPos) {
        this.context = context;
        this.interests = interests;
        this.allPos = allPos;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem = layoutInflater.inflate(R.layout.single_list_interest, parent, false);
        return new MyViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The listener is detached before setChecked, so restoring a recycled row's state does not
        // fire it and rewrite the model.
        holder.cbInterest.setOnCheckedChangeListener(null);
        holder.cbInterest.setText(interests.get(position).getInterestName());
        holder.cbInterest.setChecked(interests.get(position).isChecked());
        holder.cbInterest.setTag(position);
        holder.cbInterest.setOnCheckedChangeListener(checkedListener);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbInterest;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            cbInterest = itemView.findViewById(R.id.cbInterest);
        }
    }

    private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // With allPos of -1 there is no "All" item, so only the changed checkbox is saved to
            // the model.
            if (allPos == -1) {
                interests.get((int) compoundButton.getTag()).setChecked(b);
            } else {
                int pos = (int) compoundButton.getTag();
                // All is recognised by its label, ignoring case, not by comparing pos with allPos.
                if (compoundButton.getText().toString().equalsIgnoreCase("All")) {
                    // With allPos 0 and items All, A and B where A is checked, tapping All sets
                    // All's model to checked and A and B to unchecked.
                    for (int i = 0; i < interests.size(); i++) {
                        if (i == allPos)
                            checkUncheck(pos);
                        else
                            interests.get(i).setChecked(false);
                    }
                } else {
                    // Toggling works because the model still holds the state from before the tap,
                    // so flipping it matches the checkbox.
                    interests.get(allPos).setChecked(false);
                    checkUncheck(pos);
                }
                // A full rebind is needed because other rows' states may have changed too.
                notifyDataSetChanged();
            }
        }
    };

    /**
     * Flips the stored checked state of the item at the given index.
     */
    private void checkUncheck(int compairPos) {
        if (interests.get(compairPos).isChecked()) {
            interests.get(compairPos).setChecked(false);
        } else {
            interests.get(compairPos).setChecked(true);
        }
    }

    @Override
    public int getItemCount() {
        return interests.size();
    }
}
