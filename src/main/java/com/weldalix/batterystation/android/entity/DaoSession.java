package com.weldalix.batterystation.android.entity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the DAOs of one session, each with its own copy of the master's DaoConfig (and so its
 * own identity scope), in the form greenDAO's generator gives.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig eventDataBeanDaoConfig;

    private final EventDataBeanDao eventDataBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        eventDataBeanDaoConfig = daoConfigMap.get(EventDataBeanDao.class).clone();
        eventDataBeanDaoConfig.initIdentityScope(type);

        eventDataBeanDao = new EventDataBeanDao(eventDataBeanDaoConfig, this);

        registerDao(EventDataBean.class, eventDataBeanDao);
    }

    public void clear() {
        eventDataBeanDaoConfig.clearIdentityScope();
    }

    public EventDataBeanDao getEventDataBeanDao() {
        return eventDataBeanDao;
    }
}
