package app.playrecord;

import com.ixtalia.android.app.db.PlayRecordDao;

import java.util.Map;

public class RecordDaoSession extends se.c_2 {

    /**
     * Holds a clone of the map's config, with the identity scope type given to the constructor.
     */
    public final ze.a_2 playRecordDaoConfig;

    public final PlayRecordDao playRecordDao;

    public RecordDaoSession(xe.a_2 db, ye.d_2 identityScopeType, Map<Class<? extends se.a_2<?, ?>>, ze.a_2>
            daoConfigMap) {
        super(db);

        // daoConfigMap must hold PlayRecordDao.class. Without it, get returns null and clone
        // throws NullPointerException.
        playRecordDaoConfig = daoConfigMap.get(PlayRecordDao.class).clone();
        playRecordDaoConfig.d(identityScopeType);

        playRecordDao = new PlayRecordDao(playRecordDaoConfig, this);

        o(PlayRecord.class, playRecordDao);
    }

    public void clear() {
        playRecordDaoConfig.a();
    }

    public PlayRecordDao getPlayRecordDao() {
        return playRecordDao;
    }

}
