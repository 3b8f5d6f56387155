/*
 * Shows the records marked as favourite (status 1) in a grid, most recently favourited first, and
 * opens ShowActivity for a tapped one. onActivityCreated only builds the grid. onResume clears the
 * adapter and reruns the query each time the fragment returns, so a favourite removed in
 * ShowActivity drops out on return. Results are appended on the main thread after the background
 * query.
 */
package com.aldaza.fxdiy.frament;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.activeandroid.query.Select;
import com.aldaza.fxdiy.ShowActivity;
import com.aldaza.fxdiy.adapter.ItemsListAdapter;
import com.aldaza.fxdiy.modle.Items;
import com.aldaza.fxdiy.task.AldazaAsyncTask;
import com.jalvafen.FX_DIY.R;

import java.util.List;

public class FavFragment extends BugFragment implements AdapterView.OnItemClickListener {
	private GridView gridView;
	ItemsListAdapter adapter;
	int page = 0;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		View root = getView();
		if (root != null) {
			gridView = root.findViewById(R.id.gridView1);
			adapter = new ItemsListAdapter(getActivity());
			gridView.setAdapter(adapter);
			gridView.setOnItemClickListener(this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// gridView stays null if onActivityCreated found no root view, and then nothing is loaded.
		// Clearing before the reload keeps each resume from adding duplicate rows.
		if (gridView != null) {
			gridView.setOnItemClickListener(this);
			adapter.clear();
			adapter.notifyDataSetChanged();
			new LoadMemberData().execute();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater
				.inflate(R.layout.fragment_fav, container, false);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (position >= 0) {
			Intent intent = new Intent(getActivity(), ShowActivity.class);
			Items i = adapter.getData(position);
			// The record's id is copied into its mid field before the record is passed under the
			// "items" key that ShowActivity reads.
			i.setMid(i.getId());
			intent.putExtra("items", i);
			getActivity().startActivity(intent);
		}
	}

	private class LoadMemberData extends
			AldazaAsyncTask<Void, Boolean, List<Items>> {
		@Override
		protected List<Items> doInBackground(Void... params) {
			return new Select().all().from(Items.class).where("status=1").orderBy("favtime desc").execute();
		}

		@Override
		protected void onPostExecute(List<Items> result) {
			super.onPostExecute(result);
			if (result != null) {
				for (Items items : result)
					adapter.add(items);
				adapter.notifyDataSetChanged();
			}
		}
	}
}
