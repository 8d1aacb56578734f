/*
 * Loads and deletes course resources through the model and reports results to the root view when
 * it implements XView. getResourseList sends the type, converts the "obj" array of a successful
 * response into FactoryResourseModel objects with Gson and passes the list on, or shows the empty
 * state when the array is missing. deleteFile sends the file code plus two type values and reports
 * true or false back to the view.
 */
package com.ixvora.teacher.mvp.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.task.FactoryResourseModel;
import com.ixvora.teacher.mvp.contract.CourseResoursesFactoryContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

@ActivityScope
public class CourseResoursesFactoryPresenter
		extends BasePresenter<CourseResoursesFactoryContract.Model, CourseResoursesFactoryContract.View> {

	/**
	 * This field is set after construction by the members injector, so it is still null inside the
	 * constructor.
	 */
	@Inject
	RxErrorHandler mErrorHandler;
	/**
	 * Null unless the root view implements XView, and both methods below need it to be set.
	 */
	CourseResoursesFactoryContract.XView xView;

	@Inject
	public CourseResoursesFactoryPresenter(CourseResoursesFactoryContract.Model model, CourseResoursesFactoryContract.View rootView) {
		super(model, rootView);
		if (rootView instanceof CourseResoursesFactoryContract.XView) {
			this.xView = (CourseResoursesFactoryContract.XView) rootView;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mErrorHandler = null;
	}

	/**
	 * 删除资源
	 */
	public void deleteFile(String fileName, int type, int position) {
		// Types 2, 3 and 7 map to fileType 1, and every other type maps to 0. For example, type 3
		// sends fileType 1 with resourceType 3, and type 5 sends fileType 0 with resourceType 5.
		int resourceType = (type == 2 || type == 3 || type == 7 ? 1 : 0);
		HashMap<String, Object> parameters = new HashMap<>();
		parameters.put("code", fileName);
		parameters.put("fileType", resourceType);
		parameters.put("resourceType", type);
		mModel.deleteResourse(parameters).compose(ApiTransformer.<JSONObject>norTransformer(mRootView))
				.subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

					@Override
					public void callBackSuccess(JSONObject object) {
						// optString gives "" for a missing code, so such a response is reported as
						// a failed delete.
						if (object.optString("code").equals("0")) {
							xView.callBacksDeleteResourse(true);

						}else {
							xView.callBacksDeleteResourse(false);
						}
					}

					@Override
					public void callBackError(int errCode, String message) {
						xView.callBacksDeleteResourse(false);
						CommonLog.d("getResourseList-----errCode======" + message);
					}
				});
	}

	/**
	 * 获取资源列表
	 */
	public void getResourseList(int type) {
		xView.showLoading();
		HashMap<String, Object> parameters = new HashMap<>();
		parameters.put("type", type);
		mModel.getResourseList(parameters).compose(ApiTransformer.<JSONObject>norTransformer(mRootView))
				.subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

					@Override
					public void callBackSuccess(JSONObject object) {
						if (object.optString("code").equals("0")) {
							JSONArray data = object.optJSONArray("obj");
							// optJSONArray also returns null when "obj" is present but not an
							// array, which likewise shows the empty state; an empty array reaches
							// the view as an empty list.
							if (data == null) {
								xView.showEmpty();
							}else {
								List<FactoryResourseModel> resourseList = GsonUtil.gson()
										.fromJson(data.toString(), new TypeToken<List<FactoryResourseModel>>() {
										}.getType());
								xView.callbackResourseList(resourseList);
							}

						}

					}

					@Override
					public void callBackError(int errCode, String message) {
						xView.showError();
					}
				});
	}

}
