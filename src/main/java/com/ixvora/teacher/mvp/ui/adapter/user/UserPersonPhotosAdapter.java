/*
 * Adapter built on the library's BaseAdapter, listing PersonPhotoEntity items with the same tile
 * layout as the upload grids. Every view type uses that one layout, and each view becomes a
 * PersonViewHolder, whose setData returns at once for a null entry.
 */
package com.ixvora.teacher.mvp.ui.adapter.user;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.userinfo.PersonPhotoEntity;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

public class UserPersonPhotosAdapter extends BaseAdapter<PersonPhotoEntity> {

    public UserPersonPhotosAdapter(Context context){
        super(context);
    }

    @Override
    public int getLayoutId(int layoutId) {
        return R.layout.item_user_image_content;
    }

    @Override
    public BaseViewHolder<PersonPhotoEntity> getHolder(View v, int viewType) {
        return new PersonViewHolder(v);
    }

    public class PersonViewHolder extends BaseViewHolder<PersonPhotoEntity> {
        public PersonViewHolder(@NonNull View itemView) {
            super(itemView);

        }

        @Override
        public void setData(PersonPhotoEntity o, int position) {
            // A null entry returns at once, leaving the recycled views as they were.
            if (o == null) {
                return;
            }



        }
    }
}
