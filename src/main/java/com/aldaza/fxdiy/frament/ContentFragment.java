/*
 * Shows up to 300 stored Items records in a grid, newest id first, and opens ShowActivity for a
 * tapped record. onActivityCreated builds the grid and adapter and starts one background query,
 * and its results are appended to the adapter on the main thread. onResume does not reload, so
 * status changes made in ShowActivity are not reflected here until the fragment is created again.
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

public class ContentFragment extends BugFragment implements AdapterView.OnItemClickListener
{
	private GridView gridView;
	ItemsListAdapter adapter;
	int page = 0;
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		View root = getView();
		if (root != null)
		{
			gridView = root.findViewById(R.id.gridView1);
			adapter = new ItemsListAdapter(getActivity());
			gridView.setAdapter(adapter);
			gridView.setOnItemClickListener(this);
			// The load starts only when the root view exists, so the adapter is already set when
			// onPostExecute appends the results.
			new LoadMemberData().execute();
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_content, container, false);
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if(position>=0){
			Intent intent = new Intent(getActivity(), ShowActivity.class);
			// The record goes in under the "items" key, which is the key ShowActivity reads in
			// onCreate.
			intent.putExtra("items", adapter.getData(position));
			getActivity().startActivity(intent);
		}
	}
	private class LoadMemberData extends AldazaAsyncTask<Void, Boolean, List<Items>>
	{
		@Override
		protected List<Items> doInBackground(Void... params)
		{
			// The query runs off the main thread, and limit(300) caps the list size however many
			// rows exist.
			return new Select().all().from(Items.class).orderBy("id desc").limit(300).execute();
		}

		@Override
		protected void onPostExecute(List<Items> result)
		{
			super.onPostExecute(result);
			if (result != null)
			{
				for (Items items : result)
					adapter.add(items);
				adapter.notifyDataSetChanged();
			}
		}
	}
}
