/*
 * Builds shareable images from a material bean passed in the fragment arguments, then shares them
 * to WeChat or saves them to the gallery through the four actions of the bottom icon dialog.
 * onStart starts the build: in the multi-image case it first asks a child dialog for an image
 * mode, otherwise it uses mode 2, and then it posts DIALOG_SHOW so that initDifferentUi runs from
 * the handler. The builders inflate a detached share layout and fill its text and images through
 * chains of recursive calls, some of them resumed from network and image-load callbacks. Each page
 * is rendered to a bitmap by a manual measure and layout, and DIALOG_HIDDEN is posted to dismiss
 * the wait dialog. The results are kept in singleBitmap or bitmapList, which share() and
 * saveImage() read later, so a share only has content once a build chain has finished; each share
 * or save is first reported to the server by shareOrSave.
 */
package com.hs.common.view.dialog;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hs.R;
import com.hs.base.GlobalInfo;
import com.hs.base.Viewable;
import com.hs.bean.MaterialAcCodeBean;
import com.hs.bean.ShareMaterialBean;
import com.hs.bean.shop.shopper.ShopperBaseInfoBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.enums.DefaultPhotoEnum;
import com.hs.common.util.Tools;
import com.hs.common.util.WxShareUtils;
import com.hs.common.util.glide.ResourceReadyListener;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.listener.ImageModeListener;
import com.hs.service.GoodsDataService;
import com.hs.service.UserService;
import com.hs.service.listener.CommonResultListener;
import com.hs.service.listener.ResultListener;
import com.kongzue.dialog.v3.WaitDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:分享弹窗
 * @ClassName:ShareToDialog
 */

public class ShareToDialog extends BottomFourIconDialog {
	//单图(视频)/三图/九图
	@SuppressLint("HandlerLeak")
	private static final int DIALOG_SHOW = 1;
	/**
	 * Message codes read by MyHandler: DIALOG_SHOW (1) starts building the share images, and
	 * DIALOG_HIDDEN (0) dismisses the wait dialog.
	 */
	private static final int DIALOG_HIDDEN = 0;
	/**
	 * Root of the inflated share layout; createSingleShareBitmap renders this whole scroll view,
	 * and initTopContainBottomView rebinds it and every view field below to a fresh inflated copy
	 * on each call.
	 */
	private ScrollView svSingle;//单图的滚动view
	private LinearLayout ll_goods;//商品logo布局
	private LinearLayout ll_advance;//预约布局
	private LinearLayout ll_down_cut;//降价布局
	private LinearLayout ll_market;//营销码布局
	private TextView retailTag;//特价标签
	private TextView tvName;//商品标题名
	private TextView tvDisPrice;//商品折扣价
	private TextView tvCostPrice;//商品原价
	private TextView tvShopper;//个人品牌店
	private TextView tv_advance_price;//预约商品折扣价
	private TextView tv_advance_second;//预约商品原价
	private TextView tv_cut_price;//降价商品折扣价
	private TextView tv_cut_second;//降价商品原价
	private TextView tv_market_name;//营销码标题
	private TextView tv_market_content;//营销码内容
	private RoundedImageView rivQrCode;//小程序码
	private RoundedImageView rivShop;//头像
	private LinearLayout llBottom, llTop;
	private LinearLayout llContain;
	/**
	 * Used for picture-with-text pages in the multi-image path, where it shows one material image
	 * center-cropped inside flShare.
	 */
	private ImageView ivMaterial;
	private FrameLayout flShare;
	//图片src
	private Bitmap thumbBitmap;
	/**
	 * Rendered share image for single-image shares; it is set only when a build chain reaches its
	 * final step and stays null until then, in which case saveImage has nothing to save.
	 */
	private Bitmap singleBitmap;
	/**
	 * Non-empty image URLs of the material; in several chains its size, not the bitmap list's,
	 * decides which slot holds the avatar and when building stops.
	 */
	private List<String> urlList;

	private List<Bitmap> thumbBitmapList;
	//图片分享模式
	private int imageMode;

	/**
	 * Static, so the bean is shared by all instances and overwritten by whichever dialog ran
	 * initView last; MyHandler passes this field to initDifferentUi.
	 */
	private static ShareMaterialBean shareMaterialBean;
	//多图分享标记，为空时为单图
	private Integer flagMultiGraph = null;
	/**
	 * Pages rendered by the multi-image builders, one bitmap per page; saveImage replaces it with
	 * a one-element list in the single-image case.
	 */
	private List<Bitmap> bitmapList;
	/**
	 * Posting through this handler defers building and dismissal to later turns of the handler's
	 * message loop instead of running them inside the calling lifecycle method or callback.
	 */
	private MyHandler myHandler = new MyHandler(ShareToDialog.this);
	/**
	 * Returned to the base class from setShareType.
	 */
	private static final int TYPE = 4;
	//WX_SHARE_SESSION  -> "微信好友"
	//WX_SHARE_TIME_LINE  -> "微信朋友圈"
	private Integer flag;

	private GoodsDataService mGoodsDataService;
	private UserService mUserService;
	private LoadingDialog mLoadingDialog;

	/**
	 * Holds the dialog only weakly, so a queued message does not keep a destroyed dialog
	 * reachable; messages that arrive after it has been collected are ignored.
	 */
	private static class MyHandler extends Handler {
		private final WeakReference<ShareToDialog> mDialogWeakReference;

		private MyHandler(ShareToDialog dialog) {
			mDialogWeakReference = new WeakReference<>(dialog);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (mDialogWeakReference.get() != null) {
				if (msg.what == DIALOG_SHOW) {
					// Always builds from the static shareMaterialBean, not from a bean carried in
					// the message.
					mDialogWeakReference.get().initDifferentUi(shareMaterialBean);
				} else if (msg.what == DIALOG_HIDDEN) {
					mDialogWeakReference.get().hiddenDialog();
				}
			}
		}
	}

	/**
	 * Values passed as flag to WxShareUtils to choose the WeChat target: 0 for a chat session, 1
	 * for the timeline, 2 for favorites.
	 */
	private static final int WX_SHARE_SESSION = 0;
	private static final int WX_SHARE_TIME_LINE = 1;
	private static final int WX_SHARE_FAVORITE = 2;

	/**
	 * The service is created with whatever targetContext holds at construction, before onAttach
	 * assigns the attaching context.
	 */
	public ShareToDialog() {
		mUserService = new UserService(targetContext);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The attaching context must implement Viewable, otherwise this cast throws
		// ClassCastException; every later image load and resource lookup goes through it.
		targetContext = (Viewable) context;
	}

	/**
	 * Reads the material bean stored under the key "serializableBean"; it returns null when the
	 * fragment has no arguments.
	 */
	private ShareMaterialBean getParcelable() {
		Bundle args = getArguments();
		if (args == null) {
			return null;
		}
		return args.getParcelable("serializableBean");
	}

	/**
	 * Parses the "value" argument into the multi-image flag; only null versus non-null is checked
	 * later, and a non-numeric string makes Integer.valueOf throw NumberFormatException.
	 */
	private Integer getMultiGraphFlagArg() {
		Bundle args = getArguments();
		if (args == null) {
			return null;
		}
		String value = args.getString("value");
		if (value != null) {
			return Integer.valueOf(value);
		} else {
			return null;
		}
	}

	/**
	 * 判断并存储接收到的素材信息
	 */
	@Override
	protected void initView() {
		super.initView();
		// Runs before onStart, so the bean and flag are in place when onStart chooses the
		// single-image or multi-image path.
		shareMaterialBean = getParcelable();
		flagMultiGraph = getMultiGraphFlagArg();
		mGoodsDataService = new GoodsDataService(targetContext);
	}

	@Override
	public void onStart() {
		super.onStart();
		// In the multi-image path, building waits for the user to pick a mode in the child dialog;
		// choosing back dismisses this dialog without building anything.
		if (flagMultiGraph != null) {
			CreateQRCodeDialog createQRCodeDialog = new CreateQRCodeDialog();
			createQRCodeDialog.isDismissTouchOutSide = false;
			createQRCodeDialog.show(getChildFragmentManager(), "shareTo");
			createQRCodeDialog.setModeListener(new ImageModeListener() {
				@Override
				public void imageMode(int mode) {
					imageMode = mode;
					myHandler.sendEmptyMessageDelayed(DIALOG_SHOW, 0);
				}

				@Override
				public void back() {
					dismiss();
				}
			});
		} else {
			// Single-image shares skip the mode picker and build at once with mode 2, which keeps
			// the bars and the watermark.
			imageMode = 2;
			myHandler.sendEmptyMessageDelayed(DIALOG_SHOW, 0);
		}
	}

	/**
	 * @Description 根据分享素材不同类型，选择对应的刷新UI方式
	 */
	private void initDifferentUi(ShareMaterialBean sharedBean) {
		// Single-image shares are built only for fileType 1; any other type, such as a video, just
		// posts DIALOG_HIDDEN, and share() later handles the video from its URL.
		if (flagMultiGraph == null) {
			//单图
			//素材类型为图片
			Integer fileType = sharedBean.fileType;
			if (fileType != null && fileType == 1) {
				urlList = getImgUrlList(sharedBean);
				if (sharedBean.bitmapList != null && sharedBean.bitmapList.size() > 0) {
					thumbBitmap = sharedBean.bitmapList.get(0);
				}
				createSingleBitmap();
			} else {
				myHandler.sendEmptyMessageDelayed(DIALOG_HIDDEN, 0);
			}

		} else {
			//多图(三图、九图)
			urlList = getImgUrlList(sharedBean);
			thumbBitmapList = sharedBean.bitmapList;
			createMultiGraphBitmap();
		}
	}

	/**
	 * @Description 获取素材图片url列表
	 */
	private List<String> getImgUrlList(ShareMaterialBean shareMaterialBean) {
		// Returns null for a null bean and an empty list when fileList is null, and it stops at
		// the first null entry, so the files [a, "", null, b] give [a]; empty or null URLs are
		// skipped.
		if (shareMaterialBean == null) {
			return null;
		}
		List<String> list = new ArrayList<>();
		List<ShareMaterialBean.MaterialImageBean> fileList = shareMaterialBean.fileList;
		if (fileList == null) {
			return list;
		}
		for (ShareMaterialBean.MaterialImageBean materialImageBean : fileList) {
			if (materialImageBean == null) {
				return list;
			}
			String imageUrl = materialImageBean.imageUrl;
			if (!"".equals(imageUrl) && imageUrl != null) {
				list.add(imageUrl);
			}
		}
		return list;
	}

	/**
	 * 生成单图（三图）的bitmap
	 */
	private void createSingleBitmap() {
		// The layout must be inflated first, because the steps below write into the view fields
		// that initTopContainBottomView binds.
		initTopContainBottomView();
		llContain.setVisibility(View.VISIBLE);
		flShare.setVisibility(View.GONE);

		// shareType 3 (picture with text) stacks the bitmaps without a QR code; type 4 fetches a
		// marketing QR code; every other type fetches the product QR code, or uses none when there
		// is no productId.
		switch (shareMaterialBean.shareType) {
			case 3:
				//图文
				loadSSCurrentImgSingle(0, shareMaterialBean.bitmapList.get(0));
				break;
			case 4:
				//营销码
				loadTextInfo();
				// Both network and image-load callbacks resume the chain, so the page is rendered
				// only after the QR code image has arrived; if the request fails, no overload here
				// continues the chain.
				mGoodsDataService.getMarketQRCode(shareMaterialBean.marketId, new CommonResultListener<MaterialAcCodeBean>() {
					@Override
					public void successHandle(MaterialAcCodeBean beanData) throws JSONException {
						ImageLoadUtils.loadNormalPhoto(targetContext.getTargetActivity(), AppConfig.DEFAULT_MATERIAL, beanData.acodeUrl, new ResourceReadyListener() {
							@Override
							public void resourceReady(Bitmap bitmap) {
								shareMaterialBean.qrCodeBitmap = bitmap;
								loadSMCurrentImgSingle(0, shareMaterialBean.bitmapList);
							}
						});
					}
				});
				break;
			default:
				//其他商品
				loadTextInfo();
				// With no productId the chain starts at once with a null QR code, so slot 0 is
				// skipped and the QR view stays empty.
				if (shareMaterialBean.productItem.productId != null) {

					mGoodsDataService.getProductAuCode(shareMaterialBean.productItem.productId, shareMaterialBean.isSuit, new CommonResultListener<MaterialAcCodeBean>() {
						@Override
						public void successHandle(MaterialAcCodeBean beanData) throws JSONException {
							ImageLoadUtils.loadNormalPhoto(targetContext.getTargetActivity(), AppConfig.DEFAULT_MATERIAL, beanData.acodeUrl, new ResourceReadyListener() {
								@Override
								public void resourceReady(Bitmap bitmap) {
									shareMaterialBean.qrCodeBitmap = bitmap;
									loadSMCurrentImgSingle(0, shareMaterialBean.bitmapList);
								}
							});
						}

						@Override
						public void failHandle(String errorCode, String errorMessage) {
							super.failHandle(errorCode, errorMessage);
						}

						@Override
						public void errorHandle(Response response, Exception e) {
							super.errorHandle(response, e);
						}
					});
				} else {
					shareMaterialBean.qrCodeBitmap = null;
					loadSMCurrentImgSingle(0, shareMaterialBean.bitmapList);
				}
				break;
		}
	}

	/**
	 * 生成三图、九图分享时的bitmap(通用)
	 */
	private void createMultiGraphBitmap() {
		// A fresh list per build, so pages from an earlier build are not shared again.
		bitmapList = new ArrayList<>();

		if (shareMaterialBean.shareType == 3) {
			//图文
			loadSSCurrentImgMulti(0, shareMaterialBean.bitmapList.get(0));
		} else {
			if (shareMaterialBean.productItem.productId != null) {
				mGoodsDataService.getProductAuCode(shareMaterialBean.productItem.productId, shareMaterialBean.isSuit, new CommonResultListener<MaterialAcCodeBean>() {
					@Override
					public void successHandle(MaterialAcCodeBean beanData) throws JSONException {
						ImageLoadUtils.loadNormalPhoto(targetContext.getTargetActivity(), AppConfig.DEFAULT_MATERIAL, beanData.acodeUrl, new ResourceReadyListener() {
							@Override
							public void resourceReady(Bitmap bitmap) {
								shareMaterialBean.qrCodeBitmap = bitmap;
								// The arguments mean index 1 and page 1: slot (page - 1) * 3 + 1
								// is the QR slot of page 1, written out in that form.
								loadSMCurrentImgMulti(3 * 0 + 1, 0 + 1, shareMaterialBean.bitmapList);
							}
						});
					}
				});
			} else {
				shareMaterialBean.qrCodeBitmap = null;
				loadSMCurrentImgMulti(3 * 0 + 1, 0 + 1, shareMaterialBean.bitmapList);
			}
		}
	}

	/**
	 * 递归创建每一张单图bitmap
	 */
	private void loadSSCurrentImgSingle(final int currentIndex, Bitmap bitmap) {

		// Walks bitmapList from currentIndex to its last element, adding each non-null bitmap to
		// the stack and skipping null ones; at the last index it renders the page and posts
		// DIALOG_HIDDEN. For [b0, null, b2] it adds b0 and b2, then renders.
		if (bitmap != null) {
			final int index = currentIndex + 1;
			addViewToSingleContain(bitmap, currentIndex);
			if (currentIndex == shareMaterialBean.bitmapList.size() - 1) {
				singleBitmap = createSingleShareBitmap();
				myHandler.sendEmptyMessageDelayed(DIALOG_HIDDEN, 0);
			} else {
				loadSSCurrentImgSingle(index, shareMaterialBean.bitmapList.get(index));
			}

		} else {

			if (currentIndex == shareMaterialBean.bitmapList.size() - 1) {
				singleBitmap = createSingleShareBitmap();
				myHandler.sendEmptyMessageDelayed(DIALOG_HIDDEN, 0);
			} else {
				final int index = currentIndex + 1;
				loadSSCurrentImgSingle(index, shareMaterialBean.bitmapList.get(index));
			}

		}
	}

	@SuppressLint("SetTextI18n")
	private void loadTextInfo() {

		// productItem.type picks the panel: 1 shows the reservation prices, 2 the price-cut
		// prices, 4 the marketing title and description, and any other value the ordinary price
		// fields. Each price is the R.string.RMB text followed by the Double's string form, so
		// 20.0 ends in "20.0".
		if (shareMaterialBean.productItem != null) {
			ShareMaterialBean.ProductItemBean productItem = shareMaterialBean.productItem;
			if (productItem.type == 1) {
				//预约
				ll_goods.setVisibility(View.GONE);
				ll_advance.setVisibility(View.VISIBLE);

				String name = productItem.name;
				if (!"".equals(name) && name != null) {
					tvName.setText(name);
				}
				Double retailPrice = productItem.moneyRetail;
				if (retailPrice != null) {
					tv_advance_price.setText(targetContext.getTargetActivity()
							.getResources().getString(R.string.RMB) + retailPrice);
				}
				Double costPrice = productItem.moneyMarket;
				if (costPrice != null) {
					tv_advance_second.setText(targetContext.getTargetActivity()
							.getResources().getString(R.string.RMB) + costPrice);
					// Paint.setFlags replaces the whole flag set with STRIKE_THRU_TEXT_FLAG rather
					// than adding it to the existing flags.
					tv_advance_second.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				}

			} else if (productItem.type == 2) {
				//降价
				ll_goods.setVisibility(View.GONE);
				ll_advance.setVisibility(View.GONE);
				ll_down_cut.setVisibility(View.VISIBLE);

				String name = productItem.name;
				if (!"".equals(name) && name != null) {
					tvName.setText(name);
				}
				Double retailPrice = productItem.moneyRetail;
				if (retailPrice != null) {
					tv_cut_price.setText(targetContext.getTargetActivity().getResources().getString(R.string.RMB) + retailPrice);
				}
				Double costPrice = productItem.moneyMarket;
				if (costPrice != null) {
					tv_cut_second.setText(targetContext.getTargetActivity()
							.getResources().getString(R.string.RMB) + costPrice);
					tv_cut_second.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				}

			} else if (productItem.type == 4) {
				//营销码
				ll_market.setVisibility(View.VISIBLE);
				ll_goods.setVisibility(View.GONE);

				tv_market_name.setText(shareMaterialBean.title);
				tv_market_content.setText(shareMaterialBean.describe);

			} else {
				//普通商品
				String name = productItem.name;
				if (!"".equals(name) && name != null) {
					tvName.setText(name);
				}
				Double retailPrice = productItem.moneyRetail;
				if (retailPrice != null) {
					tvDisPrice.setText(targetContext.getTargetActivity()
							.getResources().getString(R.string.RMB) + retailPrice);
				}
				Double costPrice = productItem.moneyMarket;
				if (costPrice != null) {
					tvCostPrice.setText(targetContext.getTargetActivity()
							.getResources().getString(R.string.RMB) + costPrice);
					tvCostPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				}
			}
		}

		// The shop caption is the logged-in user's nickname plus the "的品牌店" suffix; it is left
		// unchanged when there is no base info or the nickname is empty.
		ShopperBaseInfoBean baseInfoBean = GlobalInfo.baseInfoBean;
		if (baseInfoBean != null) {
			String nameNick = baseInfoBean.nameNick;
			if (!"".equals(nameNick) && nameNick != null) {
				tvShopper.setText(nameNick + "的品牌店");
			}
		}

	}

	/**
	 * 单图：按顺序取小程序码、素材图、头像
	 */
	private void loadSMCurrentImgSingle(int currentIndex, List<Bitmap> bitmapList) {
		// Maps a slot index to its bitmap: 0 is the QR code, 1 to urlList.size() are the material
		// bitmaps at index - 1, and urlList.size() + 1 is the user's avatar. With two images the
		// slots are 0 (QR), 1 and 2 (images) and 3 (avatar). An empty or null list only dismisses
		// the wait dialog.
		if (bitmapList != null && bitmapList.size() > 0) {
			// The bound assumes bitmapList and urlList have the same size; when the index passes
			// the bound the chain simply ends, without rendering a page.
			if (currentIndex < bitmapList.size() + 2) {
				Bitmap bitmap = null;
				if (currentIndex == 0) {
					bitmap = shareMaterialBean.qrCodeBitmap;
				} else if (currentIndex == urlList.size() + 1) {
					// With no base info the chain stops here, so singleBitmap is not rendered and
					// DIALOG_HIDDEN is not posted from this path.
					if (GlobalInfo.baseInfoBean == null) {
						return;
					}
					bitmap = GlobalInfo.baseInfoBean.userPhotoBitmap;
				} else {
					bitmap = bitmapList.get(currentIndex - 1);
				}
				loadSMCurrentImgSingle(currentIndex, bitmap);
			}

		} else {
			myHandler.sendEmptyMessageDelayed(DIALOG_HIDDEN, 0);
		}

	}

	/**
	 * 单图（三图）的递归逻辑
	 */
	private void loadSMCurrentImgSingle(final int currentIndex, Bitmap bitmap) {

		// Applies one slot, then asks the list overload for the next one; the two overloads
		// alternate until the avatar slot renders the page. A null bitmap leaves its view empty
		// but still advances, so a missing QR code or avatar does not stop the build.
		if (bitmap != null) {
			//获取bitmap成功的逻辑
			final int index = currentIndex + 1;

			if (currentIndex == 0) {
				rivQrCode.setImageBitmap(bitmap);
				loadSMCurrentImgSingle(index, shareMaterialBean.bitmapList);
			} else {
				// Reaching the avatar slot is the only way this chain renders the page and
				// dismisses the wait dialog.
				if (currentIndex == urlList.size() + 1) {
					rivShop.setImageBitmap(bitmap);
					singleBitmap = createSingleShareBitmap();
					myHandler.sendEmptyMessageDelayed(DIALOG_HIDDEN, 0);
				} else {
					addViewToSingleContain(bitmap, currentIndex);
					loadSMCurrentImgSingle(index, shareMaterialBean.bitmapList);
				}
			}
		} else {
			//获取bitmap失败的逻辑（如查询不到目标图片资源时）
			final int index = currentIndex + 1;
			if (currentIndex == 0) {
				loadSMCurrentImgSingle(index, shareMaterialBean.bitmapList);
			} else {
				if (currentIndex == urlList.size() + 1) {
					singleBitmap = createSingleShareBitmap();
					myHandler.sendEmptyMessageDelayed(DIALOG_HIDDEN, 0);
				} else {
					loadSMCurrentImgSingle(index, shareMaterialBean.bitmapList);
				}
			}
		}
	}

	/**
	 * 多图的递归逻辑
	 */
	private void loadSSCurrentImgMulti(final int currentIndex, Bitmap bitmap) {
		// Each non-null bitmap becomes its own page: a freshly inflated layout shows only the
		// center-cropped image in flShare (hidden in mode 1), and it is rendered and added to
		// bitmapList. Null bitmaps produce no page.
		if (bitmap != null) {
			final int index = currentIndex + 1;
			//先加载公共layout
			initTopContainBottomView();

			//再加载图片
			llContain.setVisibility(View.GONE);
			if (imageMode == 1) {
				flShare.setVisibility(View.GONE);
			} else {
				flShare.setVisibility(View.VISIBLE);
			}
			ivMaterial.setScaleType(ImageView.ScaleType.CENTER_CROP);
			ivMaterial.setImageBitmap(bitmap);
			singleBitmap = createSingleShareBitmap();
			bitmapList.add(singleBitmap);

			// Stops at index urlList.size() - 1, while the next bitmap is read from the bean's
			// bitmapList, so the two lists are expected to have the same length.
			if (currentIndex == urlList.size() - 1) {
				myHandler.sendEmptyMessageDelayed(DIALOG_HIDDEN, 0);
			} else {
				loadSSCurrentImgMulti(index, shareMaterialBean.bitmapList.get(index));
			}

		} else {

			final int index = currentIndex + 1;
			if (currentIndex == urlList.size() - 1) {
				myHandler.sendEmptyMessageDelayed(DIALOG_HIDDEN, 0);
			} else {
				loadSSCurrentImgMulti(index, shareMaterialBean.bitmapList.get(index));
			}

		}
	}

	/**
	 * 多图（带小程序码）：每页依次取小程序码、素材图、头像
	 */
	private void loadSMCurrentImgMulti(int currentIndex, int currentPage, List<Bitmap> bitmapList) {
		// Each page uses three consecutive slot indices: (page - 1) * 3 + 1 is the QR code, page *
		// 3 - 1 is material bitmap page - 1, and page * 3 is the avatar. Page 1 uses slots 1 to 3
		// and page 2 uses slots 4 to 6. Building continues while page is at most the list size.
		if (bitmapList != null && !bitmapList.isEmpty()) {
			if (currentPage < bitmapList.size() + 1) {

				Bitmap currentBitmap = null;
				if (currentIndex == (currentPage - 1) * 3 + 1) {
					currentBitmap = shareMaterialBean.qrCodeBitmap;
				} else if (currentIndex == currentPage * 3 - 1) {
					currentBitmap = bitmapList.get(currentPage - 1);
				} else {
					currentBitmap = GlobalInfo.baseInfoBean.userPhotoBitmap;
				}
				loadSMCurrentImgMultiImg(currentBitmap, currentIndex, currentPage);
			}
			System.out.println("这里是结束。");

		} else {
			myHandler.sendEmptyMessageDelayed(DIALOG_HIDDEN, 0);
		}
	}

	/**
	 * 多图（带小程序码）的递归逻辑
	 */
	private void loadSMCurrentImgMultiImg(Bitmap bitmap, final int currentIndex, final int currentPage) {
		// The QR slot inflates a new page and fills its text; the image slot adds the watermarked
		// material image; the avatar slot renders the page, adds it to bitmapList and moves to the
		// next page. With two images, slot 6 advances page to 3, which equals urlList.size() + 1,
		// so the wait dialog is dismissed, and the next call stops at its bound check.
		final int index = currentIndex + 1;
		int page = currentPage;
		if (bitmap != null) {
			if (currentIndex == (page - 1) * 3 + 1) {
				//设置小程序码
				initTopContainBottomView();
				llContain.setVisibility(View.VISIBLE);
				flShare.setVisibility(View.GONE);
				loadTextInfo();
				rivQrCode.setImageBitmap(bitmap);
			} else if (currentIndex == page * 3 - 1) {
				addViewToMultiGraphContain(bitmap);
			} else {
				rivShop.setImageBitmap(bitmap);
				Bitmap pageBitmap = createSingleShareBitmap();
				bitmapList.add(pageBitmap);
				page++;
				if (page == urlList.size() + 1) {
					myHandler.sendEmptyMessageDelayed(DIALOG_HIDDEN, 0);
				}
			}
			loadSMCurrentImgMulti(index, page, shareMaterialBean.bitmapList);
		} else {
			//bitmap为空时的逻辑

			if (currentIndex == (page - 1) * 3 + 1) {
				initTopContainBottomView();
				llContain.setVisibility(View.VISIBLE);
				flShare.setVisibility(View.GONE);
				loadTextInfo();
			} else if (currentIndex == page * 3 - 1) {
				// With a null material bitmap the page is rendered without a material image; only
				// the scale type is set.
				ivMaterial.setScaleType(ImageView.ScaleType.CENTER_CROP);
			} else {
				Bitmap pageBitmap = createSingleShareBitmap();
				bitmapList.add(pageBitmap);
				page++;
				if (page == urlList.size() + 1) {
					myHandler.sendEmptyMessageDelayed(DIALOG_HIDDEN, 0);
				}
			}
			loadSMCurrentImgMulti(index, page, shareMaterialBean.bitmapList);
		}
	}

	private void initTopContainBottomView() {
		// Inflated with no parent, so the view is never attached to a window and must be measured
		// and laid out by hand in createSingleShareBitmap.
		View view = LayoutInflater.from(targetContext.getTargetActivity()).inflate(R.layout.view_material_share_single, null);
		ll_goods = view.findViewById(R.id.ll_goods);
		ll_advance = view.findViewById(R.id.ll_advance);
		tv_advance_price = view.findViewById(R.id.tv_advance_price);
		tv_advance_second = view.findViewById(R.id.tv_advance_second);
		ll_down_cut = view.findViewById(R.id.ll_share_cut);
		tv_cut_price = view.findViewById(R.id.tv_share_cut_price);
		tv_cut_second = view.findViewById(R.id.tv_share_cut_second);

		svSingle = view.findViewById(R.id.sv_share);

		llBottom = view.findViewById(R.id.ll_bottom);
		retailTag = view.findViewById(R.id.retail_tag);
		tvName = view.findViewById(R.id.tv_name);
		tvDisPrice = view.findViewById(R.id.tv_discount_price);
		tvCostPrice = view.findViewById(R.id.tv_cost_price);
		rivQrCode = view.findViewById(R.id.riv_qr_code);
		llContain = view.findViewById(R.id.ll_contain);
		llContain.setVisibility(View.GONE);
		flShare = view.findViewById(R.id.fl_share);
		flShare.setVisibility(View.GONE);
		ivMaterial = view.findViewById(R.id.iv_water_marker);
		llTop = view.findViewById(R.id.ll_top);
		tvShopper = view.findViewById(R.id.tv_shopper);
		rivShop = view.findViewById(R.id.riv_shopper);
		rivShop.setScaleType(ImageView.ScaleType.CENTER_CROP);

		ll_market = view.findViewById(R.id.ll_market);
		tv_market_name = view.findViewById(R.id.tv_market_name);
		tv_market_content = view.findViewById(R.id.tv_market_content);

		// Picture-with-text pages hide the top and bottom bars; the check on mode 1 below runs
		// after this one, so it overrides it.
		if (shareMaterialBean.shareType == 3) {
			//图文
			llBottom.setVisibility(View.GONE);
			llTop.setVisibility(View.GONE);
		} else {
			//视频、图片
			llBottom.setVisibility(View.VISIBLE);
			llTop.setVisibility(View.VISIBLE);
		}

		if (imageMode == 1) {
			llBottom.setVisibility(View.GONE);
			llTop.setVisibility(View.GONE);
			flShare.setVisibility(View.GONE);
		}

	}

	private void addViewToSingleContain(Bitmap bitmap, int position) {

		ImageView imageView = new ImageView(targetContext.getTargetActivity());
		// Scales the bitmap to the screen width, keeping its aspect ratio. A 2160x1080 bitmap on a
		// 1080-pixel screen gives rate 2 and becomes 1080x540; a 540x300 bitmap gives rate 2 and
		// becomes 1080x600. A bitmap as wide as the screen is left as it is.
		int bitmapWidth = bitmap.getWidth();
		int bitmapHeight = bitmap.getHeight();
		int width = Tools.getScreenWidth(targetContext.getTargetActivity());

		float scaleRate = 1f;

		//缩放至屏幕宽度
		if (bitmapWidth > width) {
			scaleRate = (float) bitmapWidth / (float) width;
			int height = (int) (bitmapHeight / scaleRate);
			bitmap = zoomImg(bitmap, width, height);
		} else if (bitmapWidth < width) {
			scaleRate = (float) width / (float) bitmapWidth;
			int height = (int) (bitmapHeight * scaleRate);
			bitmap = zoomImg(bitmap, width, height);
		}

		//添加图片水印
		if (shareMaterialBean.shareType == 3) {
			//图文
			if (position == 0) {
				// Position 0 is the first picture-with-text image, because that chain has no QR
				// slot.
				bitmap = createWaterMaskBitmap(bitmap,
						drawableToBitmap(targetContext.getTargetActivity().getResources().getDrawable(R.drawable.share_snow)));
			}
		} else {
			//视频、图片
			if (position == 1) {
				// In the QR path, slot 0 is the QR code, so position 1 is the first material
				// image; either way only the first material image gets the watermark.
				bitmap = createWaterMaskBitmap(bitmap,
						drawableToBitmap(targetContext.getTargetActivity().getResources().getDrawable(R.drawable.share_snow)));
			}
		}

		imageView.setImageBitmap(bitmap);
		llContain.addView(imageView);
	}

	private void addViewToMultiGraphContain(Bitmap bitmap) {
		ImageView imageView = new ImageView(targetContext.getTargetActivity());

		int bitmapWidth = bitmap.getWidth();
		int bitmapHeight = bitmap.getHeight();
		int width = Tools.getScreenWidth(targetContext.getTargetActivity());
		float scaleRate = 1f;
		//缩放至屏幕宽度
		if (bitmapWidth < width) {
			// Same width scaling as in the single-image case, except that a bitmap exactly as wide
			// as the screen goes through the second branch with rate 1 and is copied at the same
			// size.
			scaleRate = (float) width / (float) bitmapWidth;
			int height = (int) (bitmapHeight * scaleRate);
			bitmap = zoomImg(bitmap, width, height);
		} else if (bitmapWidth >= width) {
			scaleRate = (float) bitmapWidth / (float) width;
			int height = (int) (bitmapHeight / scaleRate);
			bitmap = zoomImg(bitmap, width, height);
		} else {
			bitmap = null;
		}

		if (bitmap == null) {
			return;
		}
		//添加图片水印
		Drawable bitmapWaterMask = targetContext.getTargetActivity().getResources()
				.getDrawable(R.drawable.share_snow);
		// Every material image on a multi-image page is watermarked; the image is added only when
		// each intermediate step returns a non-null bitmap and the container exists.
		if (bitmapWaterMask != null) {
			Bitmap drawableToBitmap = drawableToBitmap(bitmapWaterMask);
			if (drawableToBitmap != null) {
				Bitmap waterMarkBitmap = createWaterMaskBitmap(bitmap, drawableToBitmap);
				if (waterMarkBitmap != null) {
					imageView.setImageBitmap(waterMarkBitmap);
					if (llContain != null) {
						llContain.addView(imageView);
					}
				}
			}
		}
	}

	/**
	 * 等比例缩放图片
	 */
	public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
		// 获得图片的宽高
		int width = bm.getWidth();
		// Scales by separate x and y factors, so the result has exactly newWidth by newHeight
		// pixels; 2160x1080 to 1080x540 uses factors 0.5 and 0.5. If createBitmap throws, the
		// original bitmap is returned.
		int height = bm.getHeight();
		// 计算缩放比例
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;

		// 取得想要缩放的matrix参数
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);

		// 得到新的图片
		Bitmap newbm = null;
		try {
			newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (newbm == null) {
			newbm = bm;
		}
		return newbm;
	}

	/**
	 * The drawable needs a positive intrinsic width and height, since Bitmap.createBitmap rejects
	 * zero or negative sizes.
	 */
	private static Bitmap drawableToBitmap(Drawable drawable) {
		int width = drawable.getIntrinsicWidth();
		int height = drawable.getIntrinsicHeight();
		drawable.getOpacity();
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, width, height);
		drawable.draw(canvas);
		return bitmap;
	}

	/**
	 * Returns a new ARGB copy of src with the watermark drawn at its natural size at x = 24; mode
	 * 1 returns src itself, with no watermark.
	 */
	private Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark) {
		if (src == null) {
			return null;
		}
		if (imageMode == 1) {
			return src;
		}

		int w = src.getWidth();
		int h = src.getHeight();
		Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(newBitmap);
		canvas.drawBitmap(src, 0, 0, null);
		float top;
		// Screens whose real height is at least 2400 pixels place the watermark at y = 120, and
		// others at y = 100.
		if (isBig()) {
			top = 120;
		} else {
			top = 100;
		}
		canvas.drawBitmap(watermark, 24, top, null);
		canvas.save();
		canvas.restore();
		return newBitmap;
	}

	/**
	 * getRealMetrics reports the full display height, including system bars, so a 1080x2400 phone
	 * counts as big even if its usable area is smaller.
	 */
	private boolean isBig() {
		DisplayMetrics dm = new DisplayMetrics();
		if (targetContext.getTargetActivity().getWindowManager() != null) {
			getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
			return dm.heightPixels >= 2400;
		}
		return false;
	}

	/**
	 * Measures the detached layout at its natural size, lays it out to that width, and draws it;
	 * the order matters, because loadBitmapFromView reads the size set by the final layout.
	 */
	private Bitmap createSingleShareBitmap() {
		int[] viewSize = unDisplayViewSize(svSingle);
		int width = viewSize[0];
		int height = viewSize[1];
		// 参数是我们想要生成的Bitmap的大小
		layoutView(svSingle, width, height);
		return loadBitmapFromView(svSingle);
	}

	/**
	 * Measuring with UNSPECIFIED in both directions gives the content's natural size, for example
	 * the full height of every stacked image.
	 */
	public int[] unDisplayViewSize(View child) {

		int[] size = new int[2];
		int width;
		int height;

		int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		child.measure(widthMeasureSpec, heightMeasureSpec);

		width = child.getMeasuredWidth();
		height = child.getMeasuredHeight();

		size[0] = width;
		size[1] = height;

		return size;
	}

	private void layoutView(View v, int width, int height) {
		// validate view过程
		//这个宽度其实就是设置了EXACTLY模式的宽度
		DisplayMetrics metric = new DisplayMetrics();
		// The first layout to the screen size gives the view bounds before measuring; the final
		// measure uses the natural width exactly and the natural height as an upper limit.
		targetContext.getTargetActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
		int widthPixels = metric.widthPixels;
		int heightPixels = metric.heightPixels;
		// 指定整个View的大小 参数是左上角 和右下角的坐标
		v.layout(0, 0, widthPixels, heightPixels);
		int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width,
				View.MeasureSpec.EXACTLY);
		int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height,
				View.MeasureSpec.AT_MOST);

		v.measure(widthMeasureSpec, heightMeasureSpec);
		//开始布局xml
		v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
	}

	/**
	 * The view must already be laid out, because a zero width or height makes Bitmap.createBitmap
	 * throw.
	 */
	private Bitmap loadBitmapFromView(View v) {
		int w = v.getWidth();
		int h = v.getHeight();
		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bmp);

		c.drawColor(Color.WHITE);
		/** 如果不设置canvas画布为白色，则生成透明 */
		v.layout(0, 0, w, h);
		// 开始绘制 ，就是将View绘制在这个bitmap上
		v.draw(c);
		return bmp;

	}

	/**
	 * Share actions 1 to 3 set the WeChat target and then share; action 4 only saves. flag must be
	 * set before shareOrSave, because share() unboxes it.
	 */
	@Override
	protected void share1() {
		super.share1();
		//分享形式：微信好友
		flag = WX_SHARE_SESSION;
		shareOrSave(1);

	}
	/**
	 * 分享与保存
	 *
	 * @param addType
	 */
	private void shareOrSave(final int addType) {
		// The server report runs first, and sharing or saving continues on both success and
		// failure; errorHandle is empty, so on a transport error nothing is shared or saved. With
		// no bean, nothing happens.
		if (shareMaterialBean != null) {
			mUserService.shareOrSaveGoods(addType, shareMaterialBean.materialId, new ResultListener<JSONObject>() {

				@Override
				public void successHandle(JSONObject response) throws JSONException {
					System.out.println("1111222233333");

					if (addType == 1) {
						share();
					} else {
						saveImageOrVideo();
					}

				}

				@Override
				public void failHandle(String errorCode, String errorMessage) {
					System.out.println("error:1111222233333"
					);

					if (addType == 1) {
						share();
					} else {
						saveImageOrVideo();
					}

				}

				@Override
				public void errorHandle(Response response, Exception e) {

				}

				@Override
				public void setViewable(Viewable targetContext) {

				}

			});
		}

	}

	@Override
	protected void share2() {
		super.share2();
		//分享形式：微信朋友圈
		flag = WX_SHARE_TIME_LINE;
		shareOrSave(1);

	}

	@Override
	protected void share3() {
		super.share3();
		//分享形式：微信收藏
		flag = WX_SHARE_FAVORITE;
		shareOrSave(1);

	}

	@Override
	protected void share4() {
		super.share4();
		//保存
		shareOrSave(2);

	}

	/**
	 * @Description:分享到微信
	 */
	private void share() {

		// Single image: the description is copied to the clipboard for chat and timeline, then
		// fileType 1 sends singleBitmap with thumbBitmap, and fileType 2 goes to shareVideo.
		// Multi-image sends every page in bitmapList together with the description.
		if (flagMultiGraph == null) {
			Integer fileType = shareMaterialBean.fileType;
			if (fileType == null) {
				return;
			}

			if (flag == WX_SHARE_TIME_LINE || flag == WX_SHARE_SESSION) {
				copyWord(targetContext.getTargetActivity(), shareMaterialBean.describe);
			}

			//分享单图
			if (fileType == 1) {
				WxShareUtils.shareToFriendOrCircle(dialog, targetContext.getTargetActivity(), flag, singleBitmap, thumbBitmap);
			}
			//分享视频
			if (fileType == 2) {
				shareVideo();
			}

		} else {
			//分享三图、九图
			WxShareUtils.shareMultiImage(dialog, targetContext.getTargetActivity(), flag, bitmapList, shareMaterialBean.describe);
		}
	}

	/**
	 * @description 分享视频
	 */
	private void shareVideo() {

		// For the timeline the description is copied again here, after share() has already copied
		// it.
		if (flag == WX_SHARE_TIME_LINE) {
			copyWord(targetContext.getTargetActivity(), shareMaterialBean.describe);
		}

		final String videoUrl = shareMaterialBean.attachmentUrl;
		//获取本地默认图片
		DefaultPhotoEnum defaultType = DefaultPhotoEnum.getByCode(2);
		if (defaultType == null) {
			return;
		}
		targetContext.addLoading();
		Integer defaultResourceId = defaultType.photoResource;
		// Glide decodes a 200x200 cover frame from the video URL, showing the default picture
		// while loading and on error; the share itself uses the first file's imageUrl with this
		// cover.
		Glide.with(targetContext.getTargetActivity())
				.asBitmap()
				.load(videoUrl)
				.placeholder(defaultResourceId)
				.error(defaultResourceId)
				.skipMemoryCache(true)
				.override(200, 200)
				.into(new SimpleTarget<Bitmap>() {
					@Override
					public void onResourceReady(@NonNull Bitmap cover, @Nullable Transition<? super Bitmap> transition) {
						String imgUrl = shareMaterialBean.fileList.get(0).imageUrl;
						WxShareUtils.shareVideoToFriendOrCircle(targetContext.getTargetActivity(), flag, imgUrl, cover, shareMaterialBean.title, shareMaterialBean.describe, dialog);
					}
				});
	}

	private void saveImageOrVideo() {
		// Single images save singleBitmap, videos save the first file's imageUrl through
		// WxShareUtils, and multi-image shares save every page.
		if (flagMultiGraph == null) {
			Integer fileType = shareMaterialBean.fileType;
			if (fileType == null) {
				return;
			}
			//保存图片
			if (fileType == 1) {
				saveImage();
			}
			//保存视频
			if (fileType == 2) {
				String url = shareMaterialBean.fileList.get(0).imageUrl;
				WxShareUtils.saveVideoToGallery(targetContext.getTargetActivity(), url, dialog);
			}
		} else {
			//保存三图、九图
			saveImage();
		}
	}

	/**
	 * 保存图片
	 */
	private void saveImage() {
		// In the single-image case bitmapList is replaced by a list holding only singleBitmap, so
		// saving a single image and saving multiple images use the same loop.
		if (flagMultiGraph == null && singleBitmap != null) {
			bitmapList = new ArrayList<>();
			bitmapList.add(singleBitmap);
		}
		if (bitmapList == null || bitmapList.isEmpty()) {
			return;
		}

		for (Bitmap bitmap : bitmapList) {
			// Saving stops at the first null page, so pages after it are not saved.
			if (bitmap == null)
				return;
			WxShareUtils.saveImageToGallery(targetContext.getTargetActivity(), bitmap, dialog);
		}
	}


	/**
	 * 复制文本到剪切板
	 */
	private static void copyWord(Context context, String string) {
		// Puts the text on the system clipboard as plain text with the label "simple text".
		ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipData = ClipData.newPlainText("simple text", string);
		cmb.setPrimaryClip(clipData);
	}

	@Override
	public void onDestroy() {
		// Drops queued DIALOG_SHOW and DIALOG_HIDDEN messages so they do not build or dismiss
		// anything after the dialog is destroyed.
		if (myHandler != null) {
			myHandler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

	public void hiddenDialog() {
		// Dismisses the WaitDialog through its static method, not through a reference held by this
		// dialog.
		WaitDialog.dismiss();
	}

	@Override
	public boolean isDismissTouchOutSide() {
		// Touches outside the dialog do not dismiss it.
		return false;
	}


	@Override
	protected int setShareType() {
		// Tells the base class which share type to use; the value is TYPE, which is 4.
		return TYPE;
	}

}
