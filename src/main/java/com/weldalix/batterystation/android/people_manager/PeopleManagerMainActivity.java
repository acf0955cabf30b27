/*
 * Serves as one host activity for several unrelated screens. Each static factory builds an Intent
 * that carries an int "type" extra. onCreate reads that extra back and loads the matching root
 * fragment into R.id.peopleManagerFr. The activity has no presenter of its own, and the hosted
 * fragments do the work.
 */
package com.weldalix.batterystation.android.people_manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.cooperation.CooperationPeopleListFragment;
import com.weldalix.batterystation.android.materialManager.MaterialHomeFragment;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;

public class PeopleManagerMainActivity extends MVPSupportActivity {
    /**
     * Values of the "type" extra. Each factory sets one and onCreate switches on it, so adding a
     * screen takes a constant, a factory and a case together.
     */
    public static final int PEOPLE_MANAGER_F = 0;
    public static final int MATERIAL_MANAGER_F = 1;
    public static final int MATERIAL_REGISTER_F = 2;
    public static final int COOPERATION_PEOPLE_LIST = 3;

    public static Intent getPeopleManagerFIntents(Context context) {
        Intent intent = new Intent(context, PeopleManagerMainActivity.class);
        intent.putExtra("type", PEOPLE_MANAGER_F);
        return intent;
    }

    public static Intent getMaterialManagerFIntents(Context context) {
        Intent intent = new Intent(context, PeopleManagerMainActivity.class);
        intent.putExtra("type", MATERIAL_MANAGER_F);
        return intent;
    }

    public static Intent getMaterialRegisterFIntents(Context context) {
        Intent intent = new Intent(context, PeopleManagerMainActivity.class);
        intent.putExtra("type", MATERIAL_REGISTER_F);
        return intent;
    }

    public static Intent getCooperationPeopleListFIntents(Context context) {
        Intent intent = new Intent(context, PeopleManagerMainActivity.class);
        intent.putExtra("type", COOPERATION_PEOPLE_LIST);
        return intent;
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        // The activity has no presenter. All screen logic lives in the fragments it hosts.
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_manager_main);
        // A missing extra falls back to the people manager screen. An unknown value matches no
        // case, so nothing is loaded into the container.
        int type_f = getIntent().getIntExtra("type", PEOPLE_MANAGER_F);
        switch (type_f) {
            case PEOPLE_MANAGER_F:
                // Each case checks findFragment first. When the activity is recreated and the
                // fragment manager has already restored the root, this avoids loading a second
                // copy over it.
                if (findFragment(PeopleManagerFragment.class) == null) {
                    loadRootFragment(R.id.peopleManagerFr, PeopleManagerFragment.getInstance());
                }
                break;
            case MATERIAL_MANAGER_F:
                if (findFragment(MaterialHomeFragment.class) == null) {
                    loadRootFragment(R.id.peopleManagerFr, MaterialHomeFragment.getInstance());
                }
                break;
            case MATERIAL_REGISTER_F:
                if (findFragment(RegisterFragment.class) == null) {
                    loadRootFragment(R.id.peopleManagerFr, RegisterFragment.getInstance());
                }
                break;
            case COOPERATION_PEOPLE_LIST:
                if (findFragment(CooperationPeopleListFragment.class) == null) {
                    loadRootFragment(R.id.peopleManagerFr, CooperationPeopleListFragment.getInstance());
                }
                break;
        }
    }
}
