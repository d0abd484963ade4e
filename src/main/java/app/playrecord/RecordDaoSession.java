/*
 * Builds a session around one PlayRecordDao, using a copy of the config that RecordDaoMaster
 * passes in. clear empties that DAO's identity scope, and getPlayRecordDao returns the same
 * instance each time.
 */
package app.playrecord;

import com.ixtalia.android.app.db.PlayRecordDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class RecordDaoSession extends AbstractDaoSession {

    public final DaoConfig playRecordDaoConfig;

    public final PlayRecordDao playRecordDao;

    public RecordDaoSession(Database db, IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps the identity scope set on the next line local to this session instead of
        // shared through the master's map.
        playRecordDaoConfig = daoConfigMap.get(PlayRecordDao.class).clone();
        playRecordDaoConfig.initIdentityScope(identityScopeType);

        playRecordDao = new PlayRecordDao(playRecordDaoConfig, this);

        registerDao(PlayRecord.class, playRecordDao);
    }

    public void clear() {
        playRecordDaoConfig.clearIdentityScope();
    }

    public PlayRecordDao getPlayRecordDao() {
        return playRecordDao;
    }

}
