/*
 * Opens a greenDAO SQLite database named weldalix-db once per process and exposes insert, update,
 * query and delete for EventDataBean rows through one DaoSession. getInstance builds the singleton
 * lazily under a class lock, and the Application passed on the first call is the one used. Every
 * operation goes through getmEventDataBeanDao, which takes the DAO from the shared session.
 */
package com.weldalix.batterystation.android.util;

import android.app.Application;

import com.weldalix.batterystation.android.entity.DaoMaster;
import com.weldalix.batterystation.android.entity.DaoSession;
import com.weldalix.batterystation.android.entity.EventDataBean;
import com.weldalix.batterystation.android.entity.EventDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.database.Database;

public class GreenDaoManager {
    private DaoMaster.DevOpenHelper mHelper;
    private DaoSession mDaoSession;
    private static  GreenDaoManager greenDaoManager;



    private GreenDaoManager(Application application) {
        // DevOpenHelper drops and recreates all tables when the schema version rises, so stored
        // events do not survive an upgrade.
        mHelper = new DaoMaster.DevOpenHelper(application, "weldalix-db");
        Database database = mHelper.getWritableDb();
        mDaoSession = new DaoMaster(database).newSession();
    }

    /**
     * Checks for null both outside and inside the lock, so the common path skips synchronization
     * and only one instance is built. Arguments to later calls are ignored.
     */
    public static GreenDaoManager getInstance(Application application){
        if (greenDaoManager == null){
            synchronized (GreenDaoManager.class){
                if (greenDaoManager == null){
                    greenDaoManager = new GreenDaoManager(application);
                }
            }
        }
        return greenDaoManager;
    }

    /**
     * Returns the row id assigned by the insert.
     */
    public long insertEventData(EventDataBean eventDataBean) {
        return getmEventDataBeanDao().insert(eventDataBean);
    }




    public void updateEventData(EventDataBean eventDataBean) {
      // Looks the row up by id first and updates only when it exists. An unknown id changes
      // nothing and reports nothing.
      EventDataBean oldBean =  getmEventDataBeanDao().queryBuilder().where(EventDataBeanDao.Properties.Id.eq(eventDataBean.getId())).build().unique();
    if (oldBean != null){
        getmEventDataBeanDao().update(eventDataBean);
    }
    }

    public  DaoSession getDaoSession() {
        return mDaoSession;
    }

    public List<EventDataBean> queryAllEventData() {
        return getmEventDataBeanDao().queryBuilder().list();
    }

    public void deleteAllEventData() {
        getmEventDataBeanDao().deleteAll();
    }

    public  void deleteEventData(List<EventDataBean> eventDataBeans) {
        // deleteInTx removes the whole list in one transaction.
        getmEventDataBeanDao().deleteInTx(eventDataBeans);
    }

    public void deleteEventData(EventDataBean eventDataBean) {
        // Deletes by id through a query, so the passed bean need not be the session's cached copy.
        // Cached entities are not detached from the session.
        getmEventDataBeanDao().queryBuilder().where(EventDataBeanDao.Properties.Id.eq(eventDataBean.getId())).buildDelete().executeDeleteWithoutDetachingEntities();
    }


    public  EventDataBeanDao getmEventDataBeanDao() {
        return getDaoSession().getEventDataBeanDao();
    }
}
