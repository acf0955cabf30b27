/*
 * Shows a paged, pull-to-refresh list of rentable scooters, narrowed by sort order, scooter type,
 * deposit type, price range and a horizontal type strip, in one of two modes chosen by openType.
 * initUIViews reads the arguments, sets the texts for the mode, builds the popups through
 * initPopup and starts a refresh. Each filter pick stores its choice in a field and calls
 * refreshData. getDate, run from initPageData, sends all current choices to the presenter. The
 * price range and, in mode 1, the type list are fetched on the first tap; getPriceRangeSuccess and
 * getScooterTypeSuccess then build and open the matching popup.
 */
package com.weldalix.batterystation.android.rentcar;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentFiltrateRentCarBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.FiltrateRentCarContract;
import com.weldalix.batterystation.android.rentcar.entity.PriceRangResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp;
import com.weldalix.batterystation.android.rentcar.entity.SelectTypePopBean;
import com.weldalix.batterystation.android.rentcar.presente.FiltrateRentCarPresente;
import com.weldalix.batterystation.android.rentcar.storemap.SelectStoreListFragment;
import com.weldalix.batterystation.android.rentcar.weight.ComprehensiveRankingPopup;
import com.weldalix.batterystation.android.rentcar.weight.PriceSelectPopup;
import com.weldalix.batterystation.android.ui.base.MVPSwipeListSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class FiltrateRentCarFragment extends MVPSwipeListSupportFragment<FiltrateRentCarContract.View, FiltrateRentCarPresente> implements FiltrateRentCarContract.View, View.OnClickListener {

    /**
     * Values of openType. Mode 0 shows the full filter bar with the deposit header and type strip;
     * mode 1 hides both and uses other header texts.
     */
    public static final int FILTRATE_GENERAL_CAR = 0;
    public static final int FILTRATE_HOST_CAR = 1;

    /**
     * Scooter type id from the arguments. In mode 1, getDate overwrites it with the id of the last
     * type picked.
     */
    private String type;
    /**
     * Read from the arguments with a default of 0, so the factory that stores only a type string
     * always opens mode 0.
     */
    private int openType;
    private FragmentFiltrateRentCarBinding binding;

    /**
     * Current choice of each popup, null until that popup is built, which seeds it with the first
     * entry of its list; getDate sends null for any choice still unset.
     */
    private SelectTypePopBean lastSelectType = null;
    private SelectTypePopBean lastSelectComprehensive = null;
    private SelectTypePopBean lastSelectDepositType = null;

    /**
     * Creates a mode 0 fragment whose type id getDate sends while no chip in the type strip is
     * selected.
     */
    public static FiltrateRentCarFragment getInstance(String type) {
        FiltrateRentCarFragment instance = new FiltrateRentCarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Creates a fragment in the given mode; type stays null because no type string is stored.
     */
    public static FiltrateRentCarFragment getInstance(int openType) {
        FiltrateRentCarFragment instance = new FiltrateRentCarFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("openType",openType);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_filtrate_rent_car;
    }

    /**
     * Set only when typePopup is built. In mode 1, null means the types have not been fetched yet,
     * and onClick checks this to request them.
     */
    private List<SelectTypePopBean> typeList;
    private ComprehensiveRankingPopup typePopup;

    private List<SelectTypePopBean> comprehensiveList;
    private ComprehensiveRankingPopup comprehensiveRankingPopup;

    private List<SelectTypePopBean>  depositTypeList;
    private ComprehensiveRankingPopup depositTypePopup;

    private PriceSelectPopup priceSelectPopup;

    /**
     * Last slider positions of the price popup, in hundredths of the server price unit; both start
     * at 0 and are restored each time the popup opens.
     */
    private int leftValue;
    private int rightValue;

    /**
     * Sends taps on the four filter headers, the map button and back to onClick.
     */
    private void initOnClick() {
        binding.filtrateRentCompositeL.setOnClickListener(this);
        binding.filtrateRentTypeL.setOnClickListener(this);
        binding.filtrateRentTop.searchRentCarMap.setOnClickListener(this);
        binding.filtrateRentTop.back.setOnClickListener(this);
        binding.filtrateRentDepositL.setOnClickListener(this);
        binding.filtrateRentPriceL.setOnClickListener(this);
    }

    /**
     * getArguments must be non-null here, which both factories ensure.
     */
    @Override
    public void initUIViews() {
        initOnClick();
        type = getArguments().getString("type");
        openType = getArguments().getInt("openType",0);
        // Each of these texts has one value for mode 0 and another for mode 1; mode 1 also hides
        // the deposit header and the type strip.
        binding.filtrateRentTop.searchRentCarTitle.setText(openType == 0 ? "车辆筛选" :"最新上架");
        binding.filtrateRentComposite.setText(openType == 0 ? "综合排序" :"上架时间");
        binding.filtrateRentType.setText(openType == 0 ? "类型" :"车辆类型");
        binding.filtrateRentDepositL.setVisibility(openType == 0 ? View.VISIBLE : View.GONE);
        binding.carTypeRv.setVisibility(openType == 0 ? View.VISIBLE : View.GONE);
        // initPopup seeds the default choices that getDate reads, so it runs before the refresh is
        // started.
        initPopup();
        getRefreshLayout().autoRefresh();
        // Only mode 0 asks for scooter types at once; mode 1 waits until the type header is
        // tapped.
        if(openType == 0){
            mPresenter.getScooterType(0,type);
        }
    }


    /**
     * Builds the sort popup on the first call and otherwise only restores its checked entry. The
     * type and deposit popups are built only in mode 0, because mode 1 fetches its types on demand
     * and has no deposit header.
     */
    private void initPopup() {
        if (comprehensiveRankingPopup == null) {
            comprehensiveList = mPresenter.getComprehensiveList(openType);
            // The assignment inside the argument makes the first sort entry the default choice.
            comprehensiveRankingPopup = new ComprehensiveRankingPopup(getContext(), comprehensiveList, lastSelectComprehensive = comprehensiveList.get(0));
            comprehensiveRankingPopup.setOnSelectClickListener(new ComprehensiveRankingPopup.OnSelectClickListener() {
                @Override
                public void onItemClick(SelectTypePopBean selectTypePopBean) {
                    lastSelectComprehensive = selectTypePopBean;
                    // In mode 1, an entry with a null id restores the default header text instead
                    // of showing the entry name.
                    binding.filtrateRentComposite.setText((openType == 1 && lastSelectComprehensive.getId() == null)?"上架时间":selectTypePopBean.getName());
                    refreshData();
                }
            }).setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Keeps the header's open-state binding in step however the popup is closed.
                    binding.setCompositePopShow(false);
                }
            });
        } else {
            comprehensiveRankingPopup.setLastSelect(lastSelectComprehensive);
        }
        if(openType == 1) return;
        initTypePop(mPresenter.getTypeList(openType));
        initDepositTypePop();
    }

    private void initDepositTypePop() {
        if (depositTypePopup == null) {
            depositTypeList = mPresenter.getDepositTypeList();
            depositTypePopup = new ComprehensiveRankingPopup(getContext(), depositTypeList, lastSelectDepositType = depositTypeList.get(0));
            depositTypePopup.setOnSelectClickListener(new ComprehensiveRankingPopup.OnSelectClickListener() {
                @Override
                public void onItemClick(SelectTypePopBean selectTypePopBean) {
                    lastSelectDepositType = selectTypePopBean;
                    // An entry with a null id sends null to the presenter, so the header falls
                    // back to its default text.
                    binding.filtrateRentDeposit.setText(lastSelectDepositType.getId() == null ? "押金" : lastSelectDepositType.getName());
                    refreshData();
                }
            }).setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.setDepositPopShow(false);
                }
            });
        } else {
            depositTypePopup.setLastSelect(lastSelectDepositType);
        }
    }

    /**
     * Uses beans only when the popup is first built; later calls ignore beans and restore the
     * checked entry, so a second list never replaces the first.
     */
    private void initTypePop(List<SelectTypePopBean> beans) {
        if (typePopup == null) {
            typeList = beans;
            typePopup = new ComprehensiveRankingPopup(getContext(), typeList, lastSelectType = typeList.get(0));
            typePopup.setOnSelectClickListener(new ComprehensiveRankingPopup.OnSelectClickListener() {
                @Override
                public void onItemClick(SelectTypePopBean selectTypePopBean) {
                    lastSelectType = selectTypePopBean;
                    // A null id restores the default header text of the current mode.
                    binding.filtrateRentType.setText(lastSelectType.getId() != null ? lastSelectType.getName() : openType ==0?"类型": "车辆类型");
                    refreshData();
                }
            }).setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.setRentTypePopShow(false);
                }
            });
        } else {
            typePopup.setLastSelect(lastSelectType);
        }
    }
    /**
     * Null until the range arrives; onClick checks this to fetch the range first instead of
     * opening the popup.
     */
    PriceRangResp priceRangResp;

    /**
     * Price bounds sent to the server as the decimal string of the slider value times 100;
     * maxPrice becomes null when the slider sits on its top step.
     */
    String minPrice ;
    String maxPrice ;
    String sort ;
    String rentalType ;
    /**
     * Chip picked in the type strip. Once set, its id replaces type as the type argument in
     * getDate.
     */
    ScooterTypeResp selectScooterTypeResp;
    /**
     * For each popup header, the open-state binding is flipped against the popup's current state,
     * the popup is shown under selectTypeRl, and the saved choice is marked again.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.search_rent_car_map:
                start(SelectStoreListFragment.getInstance());
                break;
            case R.id.filtrate_rent_composite_l:
                binding.setCompositePopShow(!comprehensiveRankingPopup.isShowing());
                comprehensiveRankingPopup.showPopupWindow(binding.selectTypeRl);
                comprehensiveRankingPopup.setLastSelect(lastSelectComprehensive);
                break;
            case R.id.filtrate_rent_type_l:
                // In mode 1 the type popup does not exist until the types arrive.
                // getScooterTypeSuccess opens it then, so this tap stops here.
                if(openType == 1 && typeList == null){
                    mPresenter.getScooterType(1,type);
                    return;
                }
                binding.setRentTypePopShow(!typePopup.isShowing());
                typePopup.showPopupWindow(binding.selectTypeRl);
                typePopup.setLastSelect(lastSelectType);
                break;
            case R.id.filtrate_rent_deposit_l:
                binding.setDepositPopShow(!depositTypePopup.isShowing());
                depositTypePopup.showPopupWindow(binding.selectTypeRl);
                depositTypePopup.setLastSelect(lastSelectDepositType);
                break;
            case R.id.filtrate_rent_price_l:
                // The first tap only requests the range; getPriceRangeSuccess then builds and
                // opens the popup.
                if (priceRangResp == null) {
                    mPresenter.getPriceRange();
                } else {
                    binding.setPricePopShow(!priceSelectPopup.isShowing());
                    priceSelectPopup.showPopupWindow(binding.selectTypeRl);
                    priceSelectPopup.setRangeBarView(leftValue,rightValue);
                }
                break;
        }
    }

    @Override
    protected View onCreateDataBindingView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the binding, which every other method uses to reach views.
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    protected FiltrateRentCarPresente createPresenter() {
        return new FiltrateRentCarPresente();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.filtrateRentRv;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.filtrateRentSwipRefresh;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Each row binds a ScooterBean and gets its own horizontal label list, whose adapter and
        // layout manager are handed to the row through data binding variables.
        mAdapter = new SingleDataBindingNoPUseAdapter<ScooterBean>(R.layout.item_long_rent_car_ecommend) {
            @Override
            public void convert(BaseViewHolder holder, final ScooterBean item, ViewDataBinding binding) {
                super.convert(holder, item, binding);
                SingleDataBindingNoPUseAdapter<String> adapter = new SingleDataBindingNoPUseAdapter<String>(R.layout.item_long_rent_car_ecommend_tv) {
                    @Override
                    public void convert(BaseViewHolder holder, String item1, ViewDataBinding binding) {
                        super.convert(holder, item1, binding);
                        // Labels equal to the first one get the highlight colors and the rest get
                        // plain colors; with labels A, B, A, both A chips are highlighted.
                        if (item.getLabels().size() > 0) {
                            if (item.getLabels().get(0).equals(item1)) {
                                holder.setTextColor(R.id.long_rent_car_type, FiltrateRentCarFragment.this.getResources().getColor(R.color.color_f17e49));
                                holder.setBackgroundColor(R.id.long_rent_car_type, FiltrateRentCarFragment.this.getResources().getColor(R.color.color_FFF6EA));
                            } else {
                                holder.setTextColor(R.id.long_rent_car_type, FiltrateRentCarFragment.this.getResources().getColor(R.color.color_62768f));
                                holder.setBackgroundColor(R.id.long_rent_car_type, FiltrateRentCarFragment.this.getResources().getColor(R.color.color_F0F4F8));
                            }
                        }
                    }
                };
                // Null labels leave the inner list empty.
                if (item.getLabels() != null) {
                    adapter.addData(item.getLabels());
                }
                LinearLayoutManager manager1 = new LinearLayoutManager(FiltrateRentCarFragment.this.getContext());
                manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                // data binding variable ids for the layout manager and the label adapter
                binding.setVariable(BR.layoutManager, manager1);
                binding.setVariable(BR.adapter, adapter);

                // The inner list would take taps meant for the row, so a finger lift while it is
                // not scrolling is passed on as a row click; returning false still lets it scroll.
                holder.getView(R.id.item_long_rent_car_rv).setOnTouchListener(( v,  event) -> {
                        if (event.getAction() == MotionEvent.ACTION_UP
                                && ((RecyclerView) v).getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                            holder.itemView.performClick();
                        }
                        return false;
                    });
            }
        };
        // Rows with an empty id open nothing. Others open the detail page with the id and the
        // row's rental type details.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            String id = ((ScooterBean) mAdapter.getData().get(position)).getId();
            if (StringUtil.isEmpty(id)) return;
            start(CarInfoFrament.getInstance(id,((ScooterBean) mAdapter.getData().get(position)).getRentalTypeDetailVO()));
        });
        return mAdapter;
    }

    @Override
    protected void initPageData() {
        // pageIndex and pageSize come from the base list fragment.
        getDate(pageIndex);
    }

    /**
     * Gathers every current filter for one page request.
     */
    public void getDate(int page){
        if(openType == 1){
            // In mode 1 the picked type entry drives type, so an entry with a null id clears it.
            type = lastSelectType != null ? lastSelectType.getId() : null;
        }
        // A selected strip chip overrides type. The mode 1 strip is hidden, so mode 1 sends type.
        // The type popup's id is also passed as its own argument.
        mPresenter.getDataList(openType, selectScooterTypeResp ==null? type :selectScooterTypeResp.getId(), pageSize,page,lastSelectComprehensive == null?null:lastSelectComprehensive.getId(),minPrice,maxPrice,lastSelectType == null?null:lastSelectType.getId(),lastSelectDepositType == null?null:lastSelectDepositType.getId());
    }


    /**
     * Prices from the server are divided by 100 for the slider. The top end is one delta step
     * above the maximum, so that step means no upper limit. For example, min 500, max 10000 and
     * delta 1000 give a slider from 5 to 110 in steps of 10.
     */
    @Override
    public void getPriceRangeSuccess(PriceRangResp priceRangResp) {
        this.priceRangResp = priceRangResp;
        if (priceSelectPopup == null) {
                    priceSelectPopup = new PriceSelectPopup(getContext(),priceRangResp.getMinPrice()/100,priceRangResp.getMaxPrice()/100 + priceRangResp.getDelta()/100,priceRangResp.getDelta()/100);
                    priceSelectPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            binding.setPricePopShow(false);
                        }
                    });
                    priceSelectPopup.setOnPriceSelectDataListener(new PriceSelectPopup.OnPriceSelectDataListener() {
                        @Override
                        public void onPriceSelectData(int leftValue, int rightValue) {
                            // Slider values are multiplied back by 100, and the extra top step
                            // clears maxPrice. In the example above, picking 20 and 110 sends
                            // minPrice 2000 and maxPrice null.
                            FiltrateRentCarFragment.this.leftValue = leftValue;
                            FiltrateRentCarFragment.this.rightValue = rightValue;
                            FiltrateRentCarFragment.this.minPrice  = leftValue*100+"";
                            FiltrateRentCarFragment.this.maxPrice  = rightValue*100+"";
                            if(rightValue == priceRangResp.getMaxPrice()/100 + priceRangResp.getDelta()/100){
                                FiltrateRentCarFragment.this.maxPrice  = null;
                            }
                            refreshData();
                        }
                    });
                }
        // Opens the popup at once, so the tap that asked for the range also shows it, with the
        // saved slider positions restored.
        binding.setPricePopShow(!priceSelectPopup.isShowing());
        priceSelectPopup.showPopupWindow(binding.selectTypeRl);
        priceSelectPopup.setRangeBarView(leftValue,rightValue);
    }

    /**
     * Builds the type popup from the fetched list and opens it; if the popup already exists, the
     * new list is not used.
     */
    @Override
    public void getScooterTypeSuccess(List<SelectTypePopBean> listBeans) {
        initTypePop(listBeans);
        binding.setRentTypePopShow(!typePopup.isShowing());
        typePopup.showPopupWindow(binding.selectTypeRl);
    }

    /**
     * Sets up the horizontal type strip and gives each item a 5 dp left gap.
     */
    @Override
    public void getScooterTypeFiltrateSuccess(List<ScooterTypeResp> result) {
        binding.carTypeRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.carTypeRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = DensityUtil.dp2px(getContext(),5.0f);
            }
        });
        BaseQuickAdapter<ScooterTypeResp,BaseViewHolder> adapter = new SingleDataBindingNoPUseAdapter<>(R.layout.item_filtrate_car_type_view);
        // Clears the flag on all chips, marks the tapped one and stores it for getDate before
        // reloading. No chip starts selected, so type is sent until the first tap.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                for (ScooterTypeResp datum : (List<ScooterTypeResp>)adapter.getData()) {
                    datum.setSelect(false);
                }
                selectScooterTypeResp = (ScooterTypeResp) adapter.getData().get(position);
                selectScooterTypeResp.setSelect(true);
                refreshData();
            }
        });
        binding.carTypeRv.setAdapter(adapter);
        adapter.setNewData(result);
    }
}
