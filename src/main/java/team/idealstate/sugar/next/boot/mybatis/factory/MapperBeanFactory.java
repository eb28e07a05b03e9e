package team.idealstate.sugar.next.boot.mybatis.factory;

import org.apache.ibatis.annotations.Mapper;

/** Bean factory for types annotated with {@link org.apache.ibatis.annotations.Mapper}. */
public class MapperBeanFactory extends AbstractMapperBeanFactory<Mapper> {

    /**
     * Binds the shared mapper base to the MyBatis Mapper annotation.
     */
    public MapperBeanFactory() {
        super(Mapper.class);
    }
}
