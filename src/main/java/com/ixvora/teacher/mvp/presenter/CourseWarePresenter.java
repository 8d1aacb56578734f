/*
 * Builds request parameter maps, sends them through the injected model's network calls and turns
 * the JSON replies into callbacks on one of two view roles. The constructor stores the root view
 * as either the activity role or the fragment role. getLessonTitleList reports only to the
 * activity role, and every other request method reports to the fragment role, so each method needs
 * its matching role to have been passed in. Every request runs through the same transformer and an
 * error-handling subscriber built from the injected handler. A reply counts as success only when
 * its code field is the string "0", and Gson maps its obj payload onto TaskTitleModel or lists of
 * TaskResourseModel.
 */
package com.ixvora.teacher.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.task.TaskResourseModel;
import com.ixvora.teacher.mvp.contract.CourseWareContract;
import com.ixvora.teacher.src.widget.slidetablayout.model.TaskTitleModel;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apart from mModel and mRootView, which go to the base constructor, the only state is the two
 * view-role fields and the injected error handler.
 */
@ActivityScope
public class CourseWarePresenter extends BasePresenter<CourseWareContract.Model, CourseWareContract.View> {
	/**
	 * Set by field injection after the constructor returns, so it is still null inside the
	 * constructor. Every subscriber is built from it, and onDestroy clears it.
	 */
	@Inject
	RxErrorHandler mErrorHandler;

	/**
	 * Non-null only when the root view implements the activity role, and read only by
	 * getLessonTitleList.
	 */
	CourseWareContract.ActView actView;
	/**
	 * Non-null only when the root view implements the fragment role but not the activity role,
	 * because the constructor tests the activity role first.
	 */
	CourseWareContract.FrgView frgView;

	@Inject
	public CourseWarePresenter(CourseWareContract.Model model, CourseWareContract.View rootView) {
		super(model, rootView);
		// A view that implements both roles fills only actView and leaves frgView null.
		if (rootView instanceof CourseWareContract.ActView) {
			actView = (CourseWareContract.ActView) rootView;
		} else if (rootView instanceof CourseWareContract.FrgView) {
			frgView = (CourseWareContract.FrgView) rootView;
		}
	}

	//获取教学板块title列表
	public void getLessonTitleList(String liveCode, String lessonCode, int getType, int type) {
		actView.showLoading();
		HashMap<String, Object> params = new HashMap<>();
		params.put("code", liveCode);
		params.put("messageCode", lessonCode);
		params.put("taskType", getType);
		params.put("type", type);
		// Only a code "0" reply reaches the view, through callBackLessonTitleList. Any other code
		// triggers no view call, and a request error shows the error state and a toast with the
		// message.
		mModel.getLessonTitleList(params).compose(ApiTransformer.norTransformer(mRootView))
				.subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

					@Override
					public void callBackSuccess(JSONObject jsonObject) {
						if (jsonObject.optString("code").equals("0")) {
							// obj is serialized back to a string so Gson can map it onto
							// TaskTitleModel.
							JSONObject objJosnObj = jsonObject.optJSONObject("obj");
							TaskTitleModel taskTitleModel = GsonUtil.gson().fromJson(objJosnObj.toString(), TaskTitleModel.class);
							actView.callBackLessonTitleList(taskTitleModel);
						}
					}

					@Override
					public void callBackError(int errCode, String msg) {
						actView.showError();
						CommonUtil.makeText(msg);
					}
				});
	}


	/**
	 * 删除试题预览前的检查
	 *
	 * @param resourceCode
	 */
	public void deleteCheck(String resourceCode) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("resourceCode", resourceCode);
		// Every outcome ends in exactly one callBacksDeleteCheck call: the obj boolean on code
		// "0", and false for any other code or for an error.
		mModel.deleteCheck(params).compose(ApiTransformer.norTransformer(mRootView))
				.subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

					@Override
					public void callBackSuccess(JSONObject jsonObject) {
						if (jsonObject.optString("code").equals("0")) {
							// optBoolean gives false when obj is missing or cannot be read as a
							// boolean, so a malformed success reply reads as not in use.
							boolean isUsed = jsonObject.optBoolean("obj");
							frgView.callBacksDeleteCheck(isUsed);
						} else {
							frgView.callBacksDeleteCheck(false);
						}
					}

					@Override
					public void callBackError(int errCode, String msg) {
						frgView.callBacksDeleteCheck(false);
						CommonLog.d("getResourseList-----errCode======" + msg);
					}
				});
	}

	/**
	 * 删除资源
	 *
	 * @param resourceCode
	 */
	public void deleteFile(final String resourceCode, final int taskType,  int
			from) {
		// fileType is 1 for resource types 2, 3, 7, 14 and 15, and 0 for all others. For example,
		// taskType 7 sends fileType 1 and resourceType 7, while taskType 4 sends fileType 0 and
		// resourceType 4.
		int fileType = 0;
		if (taskType == 2 || taskType == 3 || taskType == 7 || taskType == 14 || taskType == 15) {
			fileType = 1;
		}
		HashMap<String, Object> params = new HashMap<>();
		params.put("code", resourceCode);
		params.put("fileType", fileType);
		params.put("resourceType", taskType);
		// Exactly one callBacksDeleteResourse call follows, with true only for code "0".
		mModel.deleteResourse(params).compose(ApiTransformer.norTransformer(mRootView))
				.subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

					@Override
					public void callBackSuccess(JSONObject jsonObject) {
						if (jsonObject.optString("code").equals("0")) {
							frgView.callBacksDeleteResourse(true);
						} else {
							frgView.callBacksDeleteResourse(false);
						}
					}

					@Override
					public void callBackError(int errCode, String msg) {
						frgView.callBacksDeleteResourse(false);
						CommonLog.d("getResourseList-----errCode======" + msg);
					}
				});
	}


	/**
	 * 教学资源列表
	 *
	 * @param liveCode
	 * @param taskType
	 */
	public void getResourseList(String liveCode, final int taskType) {
		frgView.showLoading();
		HashMap<String, Object> params = new HashMap<>();
		params.put("code", liveCode);
		// The homework flag is added only for resource type 7, and only when the logged-in user is
		// a teacher.
		if (taskType == 7 && UserInfoManager.getInstance().getUserInfoDataMode().isTeacher()) {
			//老师看作业时加标识
			params.put("isTeacherHomeWork", 1);
		}
		params.put("resourceType", taskType);
		//有来源时传type=1
		if (!TextUtils.isEmpty(frgView.getFrom())) {
			params.put("type", 1);
		}

		mModel.getResourseList(params).compose(ApiTransformer.norTransformer(mRootView))
				.subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

					@Override
					public void callBackSuccess(JSONObject jsonObject) {
						if (jsonObject.optString("code").equals("0")) {
							// Type 4 replies carry an object holding two arrays, and all other
							// types carry the list directly in obj.
							if (taskType == 4) {
								JSONObject jsonObj = jsonObject.optJSONObject("obj");
								if (null == jsonObj) {
									frgView.showError();
									return;
								}
								JSONArray jsonFileNotes = jsonObj.optJSONArray("fileNotes");
								// Here a missing fileNotes array is an error, while a missing
								// imageNotes array just gives an empty list.
								if (null == jsonFileNotes) {
									frgView.showError();
									return;
								}
								List<TaskResourseModel> listFileNotes = GsonUtil.gson().fromJson(jsonFileNotes.toString(), new TypeToken<List<TaskResourseModel>>() {
								}.getType());
								JSONArray jsonImageNotes = jsonObj.optJSONArray("imageNotes");
								List<TaskResourseModel> listImageNotes = new ArrayList<>();
								if (null != jsonImageNotes) {
									listImageNotes = GsonUtil.gson().fromJson(jsonImageNotes.toString(), new TypeToken<List<TaskResourseModel>>() {
									}.getType());
								}
								frgView.callBackResourseList(listFileNotes, listImageNotes);
							} else {
								JSONArray jsonArray = jsonObject.optJSONArray("obj");
								if (null == jsonArray) {
									frgView.showError();
									return;
								}
								List<TaskResourseModel> list = GsonUtil.gson().fromJson(jsonArray.toString(), new TypeToken<List<TaskResourseModel>>() {
								}.getType());
								// Non-4 types pass null as the image list, so the fragment's
								// callback receives null in that slot.
								frgView.callBackResourseList(list, null);
							}
						}
					}

					@Override
					public void callBackError(int errCode, String msg) {
						frgView.showError();
						CommonLog.d("getResourseList-----errCode======" + msg);
					}
				});
	}

	/**
	 * 拉取直播课中讲义列表
	 *
	 * @param liveCode
	 * @param noteType
	 */
	public void getNoteResourseList(String liveCode, final int noteType) {
		frgView.showLoading();
		HashMap<String, Object> params = new HashMap<>();
		params.put("code", liveCode);
		params.put("resourceType", noteType);
		CommonLog.e("from3===" + frgView.getFrom());
		//有来源时传type=1
		if (!TextUtils.isEmpty(frgView.getFrom())) {
			params.put("type", 1);
		}

		mModel.getNoteResourseList(params).compose(ApiTransformer.norTransformer(mRootView))
				.subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

					@Override
					public void callBackSuccess(JSONObject jsonObject) {
						if (jsonObject.optString("code").equals("0")) {
							// Unlike getResourseList, neither array is required. For example, obj
							// {"imageNotes":[...]} yields an empty file list plus the parsed image
							// list, and only a missing obj shows the error state.
							if (noteType == 4) {
								JSONObject jsonObj = jsonObject.optJSONObject("obj");
								if (null == jsonObj) {
									frgView.showError();
									return;
								}
								List<TaskResourseModel> listFileNotes = new ArrayList<>();
								List<TaskResourseModel> listImageNotes = new ArrayList<>();
								JSONArray jsonFileNotes = jsonObj.optJSONArray("fileNotes");
								if (null != jsonFileNotes) {
									listFileNotes = GsonUtil.gson().fromJson(jsonFileNotes.toString(), new TypeToken<List<TaskResourseModel>>() {
									}.getType());
								}
								JSONArray jsonImageNotes = jsonObj.optJSONArray("imageNotes");
								if (null != jsonImageNotes) {
									listImageNotes = GsonUtil.gson().fromJson(jsonImageNotes.toString(), new TypeToken<List<TaskResourseModel>>() {
									}.getType());
								}
								frgView.callBackResourseList(listFileNotes, listImageNotes);
							} else {
								JSONArray jsonArray = jsonObject.optJSONArray("obj");
								if (null == jsonArray) {
									frgView.showError();
									return;
								}
								List<TaskResourseModel> list = GsonUtil.gson().fromJson(jsonArray.toString(), new TypeToken<List<TaskResourseModel>>() {
								}.getType());
								CommonLog.d(list.size());
								frgView.callBackResourseList(list, null);
							}
						}
					}

					@Override
					public void callBackError(int errCode, String msg) {
						frgView.showError();
						CommonLog.d("getResourseList-----errCode======" + msg);
					}
				});
	}

	/**
	 * @param liveCode     课程code
	 * @param paperCode    试题code
	 * @param paperName    试题名称
	 * @param resourceType 试题类型
	 */
	public void setTaskPaperRelation(String liveCode, String paperCode, String paperName, int resourceType) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("liveCode", liveCode);
		params.put("paperCode", paperCode);
		params.put("paperName", paperName);
		params.put("resourceType", resourceType);

		mModel.setTaskPaperRelation(params).compose(ApiTransformer.norTransformer(mRootView))
				.subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
					@Override
					public void callBackSuccess(JSONObject jsonObject) {
						// On code "0" the returned obj is built by hand into a paper resource
						// entry. Any other code passes null to callBackPaperResourse, and a
						// request error calls callBacksetResourse(false) instead.
						if (jsonObject.optString("code").equals("0")) {
							TaskResourseModel resourseModelFile = new TaskResourseModel();
							JSONObject jsonObject1 = jsonObject.optJSONObject("obj");
							//文件类型DOC，资源类型PAPER
							resourseModelFile.setFileType("DOC");
							resourseModelFile.setResourceType("PAPER");
							resourseModelFile.setResourceCode(jsonObject1.optString("resourceCode"));
							// The same resourceCode value fills both the resource code and the
							// paper code.
							resourseModelFile.setPaperCode(jsonObject1.optString("resourceCode"));
							resourseModelFile.setUpdateTime(jsonObject1.optLong("updateTime"));
							resourseModelFile.setName(jsonObject1.optString("name"));
							resourseModelFile.setCreateUserName(jsonObject1.optString("teacherName"));
							frgView.callBackPaperResourse(resourseModelFile);
						} else {
							frgView.callBackPaperResourse(null);
						}
					}

					@Override
					public void callBackError(int errCode, String msg) {
						frgView.callBacksetResourse(false);
						CommonLog.d("setTaskPaperRelation-----errCode======" + msg);
					}
				});
	}

	/**
	 * 上传文件资源
	 *
	 * @param liveCode     课程code
	 * @param fileName     文件名称(fileName、imgName,文件、图片)
	 * @param fileAddress  文件地址(fileUrl、imgUrl,文件、图片)
	 * @param fileType     文件类型(资源类型)
	 */
	public void setTaskFileRelation(String liveCode, String fileName, String fileAddress, int fileType) {
		HashMap<String, Object> params = new HashMap<>();
		// Argument names are remapped for the request: fileName goes out as resourceName,
		// fileAddress as resourceUrl and fileType as resourceType.
		params.put("code", liveCode);
		params.put("resourceName", fileName);
		params.put("resourceUrl", fileAddress);
		params.put("resourceType", fileType);
		mModel.setTaskFileRelation(params).compose(ApiTransformer.norTransformer(mRootView))
				.subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

					@Override
					public void callBackSuccess(JSONObject jsonObject) {
						// callBacksetResourse receives true only for code "0", and false for other
						// codes and for errors.
						if (jsonObject.optString("code").equals("0")) {
							frgView.callBacksetResourse(true);
						} else {
							frgView.callBacksetResourse(false);
						}
					}

					@Override
					public void callBackError(int errCode, String msg) {
						frgView.callBacksetResourse(false);
						CommonLog.d("setTaskFileRelation-----errCode======" + msg);
					}
				});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cleared after the base teardown so the presenter no longer holds the injected handler.
		mErrorHandler = null;
	}

	/**
	 * Requests a web address for a paper and shows it in the fragment's web view, with a dialog
	 * open while the request runs.
	 */
	public void loadWebUrl(String paperCode) {
		frgView.showDialog("");
		JSONObject json = new JSONObject();
		// Putting a String and an int under fixed keys does not throw in practice. The catch is
		// there only because JSONException is a checked exception.
		try {
			json.put("paperCode", paperCode);
			json.put("serverType", 0);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		mModel.loadTestURL(json)
				.compose(ApiTransformer.norTransformer(frgView))
				.subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
					@Override
					public void callBackSuccess(JSONObject jsonObject) {
						if (frgView != null) {
							frgView.hidenDialog();
							// A URL is shown only when code is "0", obj exists and serverStatus is
							// 1. With any other serverStatus, the dialog closes and nothing else
							// happens.
							if ("0".equals(jsonObject.optString("code")) && jsonObject
									.optJSONObject("obj") != null) {
								JSONObject obj = jsonObject.optJSONObject("obj");
								if (obj != null && 1 == obj
										.optInt("serverStatus")) {
									String url = obj.optString("url");
									frgView.showWebView(url);
								}
							} else {
								// Replies without code "0" or without obj go through callBackError
								// with 404 and the reply's message, so they end in the same dialog
								// close and toast as request errors.
								callBackError(404, jsonObject.optString("message"));
							}
						}
					}

					@Override
					public void callBackError(int errCode, String msg) {
						if (frgView != null) {
							frgView.hidenDialog();
							CommonUtil.makeText(msg);
						}
					}
				});
	}
}
