package team.idealstate.sugar.next.boot.mybatis.factory;

import team.idealstate.sugar.next.context.annotation.component.Repository;

/** Bean factory for types annotated with {@link team.idealstate.sugar.next.context.annotation.component.Repository}. */
public class RepositoryBeanFactory extends AbstractMapperBeanFactory<Repository> {

    /**
     * Same base as MapperBeanFactory, but bound to the framework's Repository annotation.
     */
    public RepositoryBeanFactory() {
        super(Repository.class);
    }
}
