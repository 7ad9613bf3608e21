/*
 * Binds parallel image and name arrays to grid cells, one cell per image resource. The ring value
 * given to the constructor selects the cell layout when a view is first inflated, and recycled
 * views keep that layout and only get their text and image rebound. Each layout used must contain
 * tv_grid and img_grid.
 */
package velraria.henshinother.krdiend.adap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import velraria.henshinother.krdiend.R;

public class AllAdapter extends BaseAdapter {

	Context c;
	String[] name;
	int[] imgRes;
	private LayoutInflater layoutInflater;
	int ringtone = 0;

	public AllAdapter (int[] img, Context context,String[] nm, int ring){
		imgRes = img;
		c = context;
		name = nm;

		ringtone = ring;
		layoutInflater = LayoutInflater.from(context); 
	}

	@Override
	public int getCount() {
		return imgRes.length;
	}

	@Override
	public Object getItem(int position) {
		// The item is the image resource id at that position.
		return imgRes[position];		
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View grid;		
		if (convertView == null) {

			grid= new View(c);
			// 0 selects item_car and 1 selects item_ringtone_grid; RingtoneActivity passes 1.
			switch (ringtone) {
			case 0:
				grid = layoutInflater.inflate(R.layout.item_car, null);
				break;
			case 1:
				grid= layoutInflater.inflate(R.layout.item_ringtone_grid, null);

			default:
				break;
			}

		} else {
			grid = convertView;
		}

		TextView tvName=  (TextView)grid.findViewById(R.id.tv_grid);
		// name must have at least as many entries as imgRes, because getCount comes from imgRes.
		tvName.setText(name[position]);

		ImageView imgV = (ImageView)grid.findViewById(R.id.img_grid);
		imgV.setImageResource(imgRes[position]);
		
		return grid;		
	}	
}
